/*
 * Supplies a ZidBidFragment with its presenter. injectMembers fetches a ZidBidPresenter from the
 * stored provider and assigns it through the base-fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.ZidBidPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ZidBidFragment_MembersInjector implements MembersInjector<ZidBidFragment> {
  /**
   * Kept as a provider and not as a presenter, so each injection gets whatever the provider yields
   * at that time.
   */
  private final Provider<ZidBidPresenter> mPresenterProvider;

  public ZidBidFragment_MembersInjector(Provider<ZidBidPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZidBidFragment> create(
      Provider<ZidBidPresenter> mPresenterProvider) {
    return new ZidBidFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZidBidFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
