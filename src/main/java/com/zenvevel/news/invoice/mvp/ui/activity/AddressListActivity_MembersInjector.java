/*
 * Fills two fields of an AddressListActivity from Providers held since construction. The presenter
 * is set through the base activity's injector, and mAdapter is assigned directly. injectMembers
 * pulls one value from each provider, presenter first.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.AddressListPresenter;
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterAddress;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListPresenter> mPresenterProvider;

  private final Provider<AdapterAddress> mAdapterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressListPresenter> mPresenterProvider,
      Provider<AdapterAddress> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressListPresenter> mPresenterProvider,
      Provider<AdapterAddress> mAdapterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is fetched and set after the presenter, and a fresh get() runs on every
    // injection.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a caller holding an AdapterAddress can set the field without a provider; this works
   * only because mAdapter is reachable from this package.
   */
  public static void injectMAdapter(AddressListActivity instance, AdapterAddress mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
