/*
 * Fills two fields of a TaiTouListActivity from Providers held since construction. The presenter
 * is set through the base activity's injector, and mAdapter, of type AdapterInvoice, is written
 * directly. injectMembers takes one value from each provider per call, presenter first.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.TaiTouListPresenter;
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoice;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaiTouListActivity_MembersInjector implements MembersInjector<TaiTouListActivity> {
  private final Provider<TaiTouListPresenter> mPresenterProvider;

  private final Provider<AdapterInvoice> mAdapterProvider;

  public TaiTouListActivity_MembersInjector(
      Provider<TaiTouListPresenter> mPresenterProvider,
      Provider<AdapterInvoice> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TaiTouListActivity> create(
      Provider<TaiTouListPresenter> mPresenterProvider,
      Provider<AdapterInvoice> mAdapterProvider) {
    return new TaiTouListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TaiTouListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set; each injection calls get() again instead of reusing an
    // earlier adapter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so an AdapterInvoice already in hand can be set without a provider; this relies on
   * mAdapter being visible within this package.
   */
  public static void injectMAdapter(TaiTouListActivity instance, AdapterInvoice mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
