/*
 * Supplies RecentTendersActivity with a RecentTendersPresenter. Construction only stores the
 * provider. injectMembers fetches a presenter from it on each call and delegates the assignment to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.RecentTendersPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentTendersActivity_MembersInjector implements MembersInjector<RecentTendersActivity> {
  private final Provider<RecentTendersPresenter> mPresenterProvider;

  public RecentTendersActivity_MembersInjector(
      Provider<RecentTendersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecentTendersActivity> create(
      Provider<RecentTendersPresenter> mPresenterProvider) {
    return new RecentTendersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentTendersActivity instance) {
    // A provider that throws on get stops the injection before the activity is changed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
