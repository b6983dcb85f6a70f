/*
 * Supplies a GuoNeiSearchFragment with two dependencies from two providers fixed at construction:
 * a presenter, stored through the base-fragment injector, and an AdapterGuoNei, written straight
 * into the fragment's mAdapter field. Each injectMembers call draws one value from each provider.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment;

import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoNeiSearchPresenter;
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoNei;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuoNeiSearchFragment_MembersInjector implements MembersInjector<GuoNeiSearchFragment> {
  private final Provider<GuoNeiSearchPresenter> mPresenterProvider;

  private final Provider<AdapterGuoNei> mAdapterProvider;

  public GuoNeiSearchFragment_MembersInjector(Provider<GuoNeiSearchPresenter> mPresenterProvider,
      Provider<AdapterGuoNei> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GuoNeiSearchFragment> create(
      Provider<GuoNeiSearchPresenter> mPresenterProvider, Provider<AdapterGuoNei> mAdapterProvider) {
    return new GuoNeiSearchFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GuoNeiSearchFragment instance) {
    // The presenter is stored before the adapter is requested, so if the adapter provider's get()
    // throws, the fragment keeps its new presenter but not an adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static form sets the field without needing an injector instance; it needs mAdapter visible
   * from this package, and stores null unchanged.
   */
  public static void injectMAdapter(GuoNeiSearchFragment instance, AdapterGuoNei mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
