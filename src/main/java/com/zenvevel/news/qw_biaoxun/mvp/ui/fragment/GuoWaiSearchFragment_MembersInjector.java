/*
 * Gives a GuoWaiSearchFragment its presenter and an AdapterGuoWai from two providers set at
 * construction; each injectMembers call draws from both, stores the presenter via the
 * base-fragment injector and writes the adapter into mAdapter. Whether this fragment and
 * GuoWaiBiaoXunFragment get the same adapter depends on their providers.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment;

import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoWaiSearchPresenter;
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuoWaiSearchFragment_MembersInjector implements MembersInjector<GuoWaiSearchFragment> {
  private final Provider<GuoWaiSearchPresenter> mPresenterProvider;

  private final Provider<AdapterGuoWai> mAdapterProvider;

  public GuoWaiSearchFragment_MembersInjector(
      Provider<GuoWaiSearchPresenter> mPresenterProvider,
      Provider<AdapterGuoWai> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GuoWaiSearchFragment> create(
      Provider<GuoWaiSearchPresenter> mPresenterProvider,
      Provider<AdapterGuoWai> mAdapterProvider) {
    return new GuoWaiSearchFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GuoWaiSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is stored, so a failure in this provider leaves the fragment half
    // injected.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns whatever adapter is passed, including null, with no checks.
   */
  public static void injectMAdapter(GuoWaiSearchFragment instance, AdapterGuoWai mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
