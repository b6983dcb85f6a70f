/*
 * Provides a ZBidCollectFragment with a ZBidCollectPresenter. The Provider given to create or the
 * constructor is kept and queried on each injectMembers call, and the result is passed with the
 * fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment;

import com.zenvevel.news.personalcenter.mvp.presenter.ZBidCollectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZBidCollectFragment_MembersInjector
    implements MembersInjector<ZBidCollectFragment> {
  private final Provider<ZBidCollectPresenter> mPresenterProvider;

  public ZBidCollectFragment_MembersInjector(
      Provider<ZBidCollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZBidCollectFragment> create(
      Provider<ZBidCollectPresenter> mPresenterProvider) {
    return new ZBidCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZBidCollectFragment instance) {
    // Nothing is cached here, so repeat calls fetch again from the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
