/*
 * Provides an OptionAdapterProvince through MainFragmentModule. Each get() calls the module, since
 * no adapter is stored here, and a null result throws instead of being returned.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentModule_ProvideOptionProvinceAdapterFactory implements Factory<OptionAdapterProvince> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideOptionProvinceAdapterFactory(MainFragmentModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterProvince get() {
    // Goes through the static method so that both ways of getting the adapter share one null
    // check.
    return provideOptionProvinceAdapter(module);
  }

  public static MainFragmentModule_ProvideOptionProvinceAdapterFactory create(MainFragmentModule module) {
    return new MainFragmentModule_ProvideOptionProvinceAdapterFactory(module);
  }

  /**
   * A null from provideOptionProvinceAdapter() becomes a NullPointerException with the message
   * below.
   */
  public static OptionAdapterProvince provideOptionProvinceAdapter(MainFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOptionProvinceAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
