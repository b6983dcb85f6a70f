/*
 * Wires a ZidGuoJiFragment with a presenter and two adapters, an AdapterGetBidGj and an
 * AdapterGetWinBidGj, each from its own stored provider. injectMembers reads them in that order
 * and passes the presenter to BaseFragment_MembersInjector. It writes the adapters into mAdapter1
 * and mAdapter2 through the two static setters, so those fields must be visible from this package.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.ZidGuoJiPresenter;
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetBidGj;
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetWinBidGj;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZidGuoJiFragment_MembersInjector implements MembersInjector<ZidGuoJiFragment> {
  private final Provider<ZidGuoJiPresenter> mPresenterProvider;

  private final Provider<AdapterGetBidGj> mAdapter1Provider;

  private final Provider<AdapterGetWinBidGj> mAdapter2Provider;

  public ZidGuoJiFragment_MembersInjector(Provider<ZidGuoJiPresenter> mPresenterProvider,
      Provider<AdapterGetBidGj> mAdapter1Provider,
      Provider<AdapterGetWinBidGj> mAdapter2Provider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
  }

  public static MembersInjector<ZidGuoJiFragment> create(
      Provider<ZidGuoJiPresenter> mPresenterProvider,
      Provider<AdapterGetBidGj> mAdapter1Provider,
      Provider<AdapterGetWinBidGj> mAdapter2Provider) {
    return new ZidGuoJiFragment_MembersInjector(mPresenterProvider, mAdapter1Provider, mAdapter2Provider);
  }

  @Override
  public void injectMembers(ZidGuoJiFragment instance) {
    // Every call asks all three providers again, so injecting one fragment twice replaces both
    // adapter fields with whatever the providers return then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
  }

  public static void injectMAdapter1(ZidGuoJiFragment instance, AdapterGetBidGj mAdapter1) {
    instance.mAdapter1 = mAdapter1;
  }

  // Like injectMAdapter1, this can be used alone and throws NullPointerException for a null
  // instance.
  public static void injectMAdapter2(ZidGuoJiFragment instance, AdapterGetWinBidGj mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }
}
