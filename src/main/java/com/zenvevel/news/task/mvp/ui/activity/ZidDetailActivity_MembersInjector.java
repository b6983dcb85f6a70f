/*
 * Injects a ZidDetailActivity with two dependencies: a ZidDetailPresenter passed through the base
 * activity injector, then an AdapterRightDetail written straight to the activity's mAdapter field.
 * Both providers are held unresolved until injectMembers runs.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ZidDetailPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZidDetailActivity_MembersInjector implements MembersInjector<ZidDetailActivity> {
  private final Provider<ZidDetailPresenter> mPresenterProvider;

  private final Provider<AdapterRightDetail> mAdapterProvider;

  public ZidDetailActivity_MembersInjector(Provider<ZidDetailPresenter> mPresenterProvider,
      Provider<AdapterRightDetail> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ZidDetailActivity> create(
      Provider<ZidDetailPresenter> mPresenterProvider,
      Provider<AdapterRightDetail> mAdapterProvider) {
    return new ZidDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ZidDetailActivity instance) {
    // The presenter is handed over before the adapter is fetched, so if the adapter provider
    // throws, the presenter has already been passed on.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static, so the adapter can be set without an injector instance. A null instance
   * throws NullPointerException, and a null adapter is stored as is.
   */
  public static void injectMAdapter(ZidDetailActivity instance, AdapterRightDetail mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
