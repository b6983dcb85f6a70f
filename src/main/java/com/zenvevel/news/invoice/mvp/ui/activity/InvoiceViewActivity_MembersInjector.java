/*
 * Fills two fields of an InvoiceViewActivity from Providers passed in at construction. The
 * presenter goes through the base activity's injector, while invoiceImgAdapter is assigned
 * directly by a static helper. injectMembers takes one value from each provider per call,
 * presenter first.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.InvoiceViewPresenter;
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoiceImg;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceViewActivity_MembersInjector implements MembersInjector<InvoiceViewActivity> {
  private final Provider<InvoiceViewPresenter> mPresenterProvider;

  /**
   * Supplies the AdapterInvoiceImg that injectInvoiceImgAdapter writes into the activity's
   * invoiceImgAdapter field.
   */
  private final Provider<AdapterInvoiceImg> invoiceImgAdapterProvider;

  public InvoiceViewActivity_MembersInjector(
      Provider<InvoiceViewPresenter> mPresenterProvider,
      Provider<AdapterInvoiceImg> invoiceImgAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.invoiceImgAdapterProvider = invoiceImgAdapterProvider;
  }

  public static MembersInjector<InvoiceViewActivity> create(
      Provider<InvoiceViewPresenter> mPresenterProvider,
      Provider<AdapterInvoiceImg> invoiceImgAdapterProvider) {
    return new InvoiceViewActivity_MembersInjector(
        mPresenterProvider, invoiceImgAdapterProvider);
  }

  @Override
  public void injectMembers(InvoiceViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter has been set; a new get() happens on each injection rather than
    // reusing an earlier adapter.
    injectInvoiceImgAdapter(instance, invoiceImgAdapterProvider.get());
  }

  /**
   * Static, so an adapter already in hand can be placed on the activity without a provider; the
   * direct write relies on invoiceImgAdapter being visible inside this package.
   */
  public static void injectInvoiceImgAdapter(
      InvoiceViewActivity instance, AdapterInvoiceImg invoiceImgAdapter) {
    instance.invoiceImgAdapter = invoiceImgAdapter;
  }
}
