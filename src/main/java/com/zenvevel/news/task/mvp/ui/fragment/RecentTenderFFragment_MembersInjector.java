/*
 * Gives a RecentTenderFFragment its presenter, its only injected member. Each injectMembers call
 * gets a RecentTenderFPresenter from the stored provider and passes it to the base fragment
 * injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.RecentTenderFPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentTenderFFragment_MembersInjector implements MembersInjector<RecentTenderFFragment> {
  private final Provider<RecentTenderFPresenter> mPresenterProvider;

  public RecentTenderFFragment_MembersInjector(
      Provider<RecentTenderFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecentTenderFFragment> create(
      Provider<RecentTenderFPresenter> mPresenterProvider) {
    return new RecentTenderFFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentTenderFFragment instance) {
    // A fresh get() each call, so re-injection may replace the presenter depending on scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
