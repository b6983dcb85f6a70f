/*
 * Supplies AdapterInvoiceImg through InvoiceViewModule.provideInvoiceImgAdapter. No instance is
 * cached here, so each get call returns whatever the module yields on that call.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoiceImg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewModule_ProvideInvoiceImgAdapterFactory implements Factory<AdapterInvoiceImg> {
  private final InvoiceViewModule module;

  public InvoiceViewModule_ProvideInvoiceImgAdapterFactory(InvoiceViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterInvoiceImg get() {
    return provideInvoiceImgAdapter(module);
  }

  public static InvoiceViewModule_ProvideInvoiceImgAdapterFactory create(InvoiceViewModule module) {
    return new InvoiceViewModule_ProvideInvoiceImgAdapterFactory(module);
  }

  public static AdapterInvoiceImg provideInvoiceImgAdapter(InvoiceViewModule instance) {
    // If the module yields null, this throws a NullPointerException with the given message instead
    // of returning it.
    return Preconditions.checkNotNull(instance.provideInvoiceImgAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
