/*
 * Supplies an OptionAdapterProvince by calling ProInfoModule.provideOptionProvinceAdapter whenever
 * the injector asks.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProInfoModule_ProvideOptionProvinceAdapterFactory implements Factory<OptionAdapterProvince> {
  private final ProInfoModule module;

  public ProInfoModule_ProvideOptionProvinceAdapterFactory(ProInfoModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterProvince get() {
    // Holds no adapter of its own; every call goes through to the module.
    return provideOptionProvinceAdapter(module);
  }

  public static ProInfoModule_ProvideOptionProvinceAdapterFactory create(ProInfoModule module) {
    return new ProInfoModule_ProvideOptionProvinceAdapterFactory(module);
  }

  public static OptionAdapterProvince provideOptionProvinceAdapter(ProInfoModule instance) {
    // Turns a null result from the module into a NullPointerException, so a missing adapter is
    // reported when it is supplied and not when it is first bound to a list.
    return Preconditions.checkNotNull(instance.provideOptionProvinceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
