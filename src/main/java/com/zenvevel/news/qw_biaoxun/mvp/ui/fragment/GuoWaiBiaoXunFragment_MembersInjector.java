/*
 * Gives a GuoWaiBiaoXunFragment its presenter and an AdapterGuoWai: injectMembers pulls one value
 * from each provider held since construction, routes the presenter through the base-fragment
 * injector and assigns the adapter directly to mAdapter. The same adapter type is also injected
 * into GuoWaiSearchFragment, each through its own provider.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment;

import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoWaiBiaoXunPresenter;
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuoWaiBiaoXunFragment_MembersInjector implements MembersInjector<GuoWaiBiaoXunFragment> {
  private final Provider<GuoWaiBiaoXunPresenter> mPresenterProvider;

  private final Provider<AdapterGuoWai> mAdapterProvider;

  public GuoWaiBiaoXunFragment_MembersInjector(
      Provider<GuoWaiBiaoXunPresenter> mPresenterProvider,
      Provider<AdapterGuoWai> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GuoWaiBiaoXunFragment> create(
      Provider<GuoWaiBiaoXunPresenter> mPresenterProvider,
      Provider<AdapterGuoWai> mAdapterProvider) {
    return new GuoWaiBiaoXunFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GuoWaiBiaoXunFragment instance) {
    // Presenter first, adapter second; if the adapter provider's get() throws, the presenter stays
    // assigned and mAdapter keeps its prior value.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field write with no null check, usable on its own by any caller that already holds an
   * adapter.
   */
  public static void injectMAdapter(GuoWaiBiaoXunFragment instance, AdapterGuoWai mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
