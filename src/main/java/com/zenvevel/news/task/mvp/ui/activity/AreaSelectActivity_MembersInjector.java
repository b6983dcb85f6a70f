/*
 * Injects an AreaSelectActivity with a presenter and an AdapterArea, drawn from two Providers
 * captured together by the constructor or the create factory. injectMembers sets them in order:
 * the presenter via the base-activity injector, then the adapter via injectAdapterArea.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AreaSelectPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaSelectActivity_MembersInjector implements MembersInjector<AreaSelectActivity> {
  private final Provider<AreaSelectPresenter> mPresenterProvider;

  private final Provider<AdapterArea> adapterAreaProvider;

  public AreaSelectActivity_MembersInjector(Provider<AreaSelectPresenter> mPresenterProvider,
      Provider<AdapterArea> adapterAreaProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAreaProvider = adapterAreaProvider;
  }

  public static MembersInjector<AreaSelectActivity> create(
      Provider<AreaSelectPresenter> mPresenterProvider, Provider<AdapterArea> adapterAreaProvider) {
    return new AreaSelectActivity_MembersInjector(mPresenterProvider, adapterAreaProvider);
  }

  @Override
  public void injectMembers(AreaSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterArea(instance, adapterAreaProvider.get());
  }

  /**
   * Public and static, so code holding an AdapterArea can set the field without going through a
   * provider; it assigns directly and needs the field to be non-private.
   */
  public static void injectAdapterArea(AreaSelectActivity instance, AdapterArea adapterArea) {
    instance.adapterArea = adapterArea;
  }
}
