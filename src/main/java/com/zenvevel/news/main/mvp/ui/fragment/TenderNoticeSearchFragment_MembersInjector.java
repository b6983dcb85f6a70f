/*
 * Supplies a TenderNoticeSearchFragment with its TenderNoticeSearchPresenter. It keeps the
 * Provider given at construction and fetches one presenter per injectMembers call for
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.TenderNoticeSearchPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenderNoticeSearchFragment_MembersInjector implements MembersInjector<TenderNoticeSearchFragment> {
  private final Provider<TenderNoticeSearchPresenter> mPresenterProvider;

  public TenderNoticeSearchFragment_MembersInjector(
      Provider<TenderNoticeSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TenderNoticeSearchFragment> create(
      Provider<TenderNoticeSearchPresenter> mPresenterProvider) {
    return new TenderNoticeSearchFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get once per injection. Whether two fragments share one presenter depends on how the
   * Provider is bound.
   */
  @Override
  public void injectMembers(TenderNoticeSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
