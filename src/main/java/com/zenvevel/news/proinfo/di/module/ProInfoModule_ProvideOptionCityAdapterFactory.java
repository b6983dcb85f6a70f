/*
 * Supplies an OptionAdapterCity by calling ProInfoModule.provideOptionCityAdapter on every
 * request.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProInfoModule_ProvideOptionCityAdapterFactory implements Factory<OptionAdapterCity> {
  private final ProInfoModule module;

  public ProInfoModule_ProvideOptionCityAdapterFactory(ProInfoModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterCity get() {
    // Each call asks the module afresh; whether the same adapter comes back is decided by the
    // module.
    return provideOptionCityAdapter(module);
  }

  public static ProInfoModule_ProvideOptionCityAdapterFactory create(ProInfoModule module) {
    return new ProInfoModule_ProvideOptionCityAdapterFactory(module);
  }

  public static OptionAdapterCity provideOptionCityAdapter(ProInfoModule instance) {
    // A null adapter from the module becomes a NullPointerException, so code that injects the
    // adapter never receives null.
    return Preconditions.checkNotNull(instance.provideOptionCityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
