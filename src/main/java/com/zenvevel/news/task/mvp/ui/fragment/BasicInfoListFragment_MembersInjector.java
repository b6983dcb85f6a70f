/*
 * Gives a BasicInfoListFragment its BasicInfoListPresenter. The provider is held from construction
 * and asked for a presenter each time injectMembers is called.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.BasicInfoListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoListFragment_MembersInjector implements MembersInjector<BasicInfoListFragment> {
  private final Provider<BasicInfoListPresenter> mPresenterProvider;

  public BasicInfoListFragment_MembersInjector(
      Provider<BasicInfoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInfoListFragment> create(
      Provider<BasicInfoListPresenter> mPresenterProvider) {
    return new BasicInfoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoListFragment instance) {
    // Provider resolution and the hand-off happen in this one statement, so the presenter is
    // obtained no earlier than injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
