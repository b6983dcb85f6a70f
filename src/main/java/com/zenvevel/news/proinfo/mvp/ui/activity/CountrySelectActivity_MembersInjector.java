/*
 * Fills in a CountrySelectActivity after it exists: injectMembers takes a presenter and an
 * AdapterArea from the two providers stored at construction. The presenter goes to
 * BaseActivity_MembersInjector, and the adapter is written straight into the activity's
 * adapterArea field, which therefore cannot be private.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity;

import com.zenvevel.news.proinfo.mvp.presenter.CountrySelectPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySelectActivity_MembersInjector implements MembersInjector<CountrySelectActivity> {
  private final Provider<CountrySelectPresenter> mPresenterProvider;

  private final Provider<AdapterArea> adapterAreaProvider;

  public CountrySelectActivity_MembersInjector(
      Provider<CountrySelectPresenter> mPresenterProvider,
      Provider<AdapterArea> adapterAreaProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAreaProvider = adapterAreaProvider;
  }

  public static MembersInjector<CountrySelectActivity> create(
      Provider<CountrySelectPresenter> mPresenterProvider,
      Provider<AdapterArea> adapterAreaProvider) {
    return new CountrySelectActivity_MembersInjector(mPresenterProvider, adapterAreaProvider);
  }

  @Override
  public void injectMembers(CountrySelectActivity instance) {
    // Each injectMembers call runs get() on both providers again, presenter first. A provider
    // passed as null at construction fails only here, with a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterArea(instance, adapterAreaProvider.get());
  }

  public static void injectAdapterArea(CountrySelectActivity instance,
      AdapterArea adapterArea) {
    instance.adapterArea = adapterArea;
  }
}
