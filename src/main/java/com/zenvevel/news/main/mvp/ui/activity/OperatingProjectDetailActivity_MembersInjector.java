/*
 * Supplies an OperatingProjectDetailActivity with its presenter and an AdapterDynamic. Both
 * providers are fixed at construction. injectMembers gets the presenter and passes it to the base
 * activity's injector, then gets the adapter and stores it through injectAdapterDynamic. That
 * static helper assigns the field directly and can be used on its own.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.OperatingProjectDetailPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatingProjectDetailActivity_MembersInjector implements MembersInjector<OperatingProjectDetailActivity> {
  private final Provider<OperatingProjectDetailPresenter> mPresenterProvider;

  private final Provider<AdapterDynamic> adapterDynamicProvider;

  public OperatingProjectDetailActivity_MembersInjector(
      Provider<OperatingProjectDetailPresenter> mPresenterProvider,
      Provider<AdapterDynamic> adapterDynamicProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterDynamicProvider = adapterDynamicProvider;
  }

  public static MembersInjector<OperatingProjectDetailActivity> create(
      Provider<OperatingProjectDetailPresenter> mPresenterProvider,
      Provider<AdapterDynamic> adapterDynamicProvider) {
    return new OperatingProjectDetailActivity_MembersInjector(mPresenterProvider, adapterDynamicProvider);
  }

  @Override
  public void injectMembers(OperatingProjectDetailActivity instance) {
    // The presenter is injected before the adapter. If the presenter provider throws,
    // adapterDynamic stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterDynamic(instance, adapterDynamicProvider.get());
  }

  /**
   * Plain field assignment with no checks. Passing null clears adapterDynamic.
   */
  public static void injectAdapterDynamic(OperatingProjectDetailActivity instance,
      AdapterDynamic adapterDynamic) {
    instance.adapterDynamic = adapterDynamic;
  }
}
