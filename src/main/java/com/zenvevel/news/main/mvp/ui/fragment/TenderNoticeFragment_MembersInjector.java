/*
 * Supplies a TenderNoticeFragment with its TenderNoticePresenter. The Provider is stored at
 * construction, and each injectMembers call fetches one presenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.TenderNoticePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenderNoticeFragment_MembersInjector implements MembersInjector<TenderNoticeFragment> {
  private final Provider<TenderNoticePresenter> mPresenterProvider;

  /**
   * The Provider is not checked here, so a null one fails only when injectMembers calls get.
   */
  public TenderNoticeFragment_MembersInjector(
      Provider<TenderNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TenderNoticeFragment> create(
      Provider<TenderNoticePresenter> mPresenterProvider) {
    return new TenderNoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TenderNoticeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
