/*
 * Injects a ProvinceSelectActivity with a ProvinceSelectPresenter and an AdapterArea. The two
 * providers are captured in the constructor. injectMembers sets the presenter through the
 * BaseActivity_MembersInjector helper, then sets the adapter with injectAdapterArea, always in
 * that order.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ProvinceSelectPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceSelectActivity_MembersInjector implements MembersInjector<ProvinceSelectActivity> {
  private final Provider<ProvinceSelectPresenter> mPresenterProvider;

  /**
   * Used only for the adapterArea field and read once per injection.
   */
  private final Provider<AdapterArea> adapterAreaProvider;

  public ProvinceSelectActivity_MembersInjector(
      Provider<ProvinceSelectPresenter> mPresenterProvider,
      Provider<AdapterArea> adapterAreaProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAreaProvider = adapterAreaProvider;
  }

  public static MembersInjector<ProvinceSelectActivity> create(
      Provider<ProvinceSelectPresenter> mPresenterProvider,
      Provider<AdapterArea> adapterAreaProvider) {
    return new ProvinceSelectActivity_MembersInjector(mPresenterProvider, adapterAreaProvider);
  }

  @Override
  public void injectMembers(ProvinceSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each injection makes a fresh get call. Whether activities share one AdapterArea depends on
    // the provider, not on this code.
    injectAdapterArea(instance, adapterAreaProvider.get());
  }

  /**
   * Static, so it can be called without an injector; it writes adapterArea directly, which
   * requires that field to be reachable from this package.
   */
  public static void injectAdapterArea(ProvinceSelectActivity instance,
      AdapterArea adapterArea) {
    instance.adapterArea = adapterArea;
  }
}
