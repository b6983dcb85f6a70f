/*
 * Injects a PopularActivity with a PopularPresenter and an AdapterPopular. Each injectMembers call
 * takes one value from each stored provider, sets the presenter through the base activity
 * injector, and then sets the adapter field with this class's static setter.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.PopularPresenter;
import com.zenvevel.news.report.mvp.ui.adapter.AdapterPopular;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularActivity_MembersInjector implements MembersInjector<PopularActivity> {
  private final Provider<PopularPresenter> mPresenterProvider;

  // Supplies the AdapterPopular value, which is read once per injectMembers call.
  private final Provider<AdapterPopular> adapterPopularProvider;

  public PopularActivity_MembersInjector(Provider<PopularPresenter> mPresenterProvider,
      Provider<AdapterPopular> adapterPopularProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterPopularProvider = adapterPopularProvider;
  }

  public static MembersInjector<PopularActivity> create(
      Provider<PopularPresenter> mPresenterProvider,
      Provider<AdapterPopular> adapterPopularProvider) {
    return new PopularActivity_MembersInjector(mPresenterProvider, adapterPopularProvider);
  }

  @Override
  public void injectMembers(PopularActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is written after the presenter; both writes happen on every call.
    injectAdapterPopular(instance, adapterPopularProvider.get());
  }

  public static void injectAdapterPopular(PopularActivity instance,
      AdapterPopular adapterPopular) {
    // Stores the adapter without any check and overwrites any earlier value.
    instance.adapterPopular = adapterPopular;
  }
}
