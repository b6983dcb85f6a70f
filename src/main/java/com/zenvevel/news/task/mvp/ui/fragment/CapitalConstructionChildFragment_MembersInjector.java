/*
 * Injects a CapitalConstructionChildFragment with two dependencies: a
 * CapitalConstructionChildPresenter passed through the base fragment injector, and an
 * AdapterCapitalConstruction assigned directly to the fragment's mAdapter field. Both providers
 * are stored at construction and resolved in injectMembers.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.CapitalConstructionChildPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCapitalConstruction;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalConstructionChildFragment_MembersInjector implements MembersInjector<CapitalConstructionChildFragment> {
  private final Provider<CapitalConstructionChildPresenter> mPresenterProvider;

  private final Provider<AdapterCapitalConstruction> mAdapterProvider;

  public CapitalConstructionChildFragment_MembersInjector(
      Provider<CapitalConstructionChildPresenter> mPresenterProvider,
      Provider<AdapterCapitalConstruction> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CapitalConstructionChildFragment> create(
      Provider<CapitalConstructionChildPresenter> mPresenterProvider,
      Provider<AdapterCapitalConstruction> mAdapterProvider) {
    return new CapitalConstructionChildFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CapitalConstructionChildFragment instance) {
    // The presenter comes first and the adapter second, so a failure from the adapter provider
    // leaves the presenter already handed over and mAdapter unchanged.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writing instance.mAdapter directly requires that field to be accessible from this package;
   * making it private would stop this method from compiling.
   */
  public static void injectMAdapter(CapitalConstructionChildFragment instance,
      AdapterCapitalConstruction mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
