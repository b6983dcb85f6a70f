/*
 * Supplies an AdapterDynamic by calling provideAdapterDynamic on the stored CompanyProfileModule
 * each time get() runs. Whether the module returns a new adapter or the same one on each call is
 * up to the module.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyProfileModule_ProvideAdapterDynamicFactory implements Factory<AdapterDynamic> {
  private final CompanyProfileModule module;

  public CompanyProfileModule_ProvideAdapterDynamicFactory(CompanyProfileModule module) {
    this.module = module;
  }

  @Override
  public AdapterDynamic get() {
    return provideAdapterDynamic(module);
  }

  public static CompanyProfileModule_ProvideAdapterDynamicFactory create(
      CompanyProfileModule module) {
    return new CompanyProfileModule_ProvideAdapterDynamicFactory(module);
  }

  public static AdapterDynamic provideAdapterDynamic(CompanyProfileModule instance) {
    // checkNotNull rejects a null adapter from the module with a NullPointerException carrying
    // this message, so callers always receive an adapter.
    return Preconditions.checkNotNull(instance.provideAdapterDynamic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
