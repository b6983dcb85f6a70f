/*
 * Supplies the AdapterInvoice binding by calling the module's provideAdapter method on each get(),
 * with the null check below as the only step added on top.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaiTouListModule_ProvideAdapterFactory
    implements Factory<AdapterInvoice> {
  private final TaiTouListModule module;

  public TaiTouListModule_ProvideAdapterFactory(TaiTouListModule module) {
    this.module = module;
  }

  @Override
  public AdapterInvoice get() {
    return provideAdapter(module);
  }

  public static TaiTouListModule_ProvideAdapterFactory create(TaiTouListModule module) {
    return new TaiTouListModule_ProvideAdapterFactory(module);
  }

  /**
   * Being static, this can be called without a factory instance; a null adapter from the module
   * throws rather than being returned.
   */
  public static AdapterInvoice provideAdapter(TaiTouListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
