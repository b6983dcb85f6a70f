/*
 * Supplies a WinningBidNoticeFragment with its WinningBidNoticePresenter. It stores the Provider
 * at construction and, on each injectMembers call, fetches one presenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.WinningBidNoticePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinningBidNoticeFragment_MembersInjector implements MembersInjector<WinningBidNoticeFragment> {
  private final Provider<WinningBidNoticePresenter> mPresenterProvider;

  public WinningBidNoticeFragment_MembersInjector(
      Provider<WinningBidNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call builds a new injector around the given Provider, with no null check, so a null
   * Provider fails only at injection time.
   */
  public static MembersInjector<WinningBidNoticeFragment> create(
      Provider<WinningBidNoticePresenter> mPresenterProvider) {
    return new WinningBidNoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WinningBidNoticeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
