/*
 * Supplies an AdapterArea through Dagger's Factory interface by calling
 * CountrySelectModule.provideAdapterArea each time one is requested.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySelectModule_ProvideAdapterAreaFactory implements Factory<AdapterArea> {
  private final CountrySelectModule module;

  public CountrySelectModule_ProvideAdapterAreaFactory(CountrySelectModule module) {
    this.module = module;
  }

  @Override
  public AdapterArea get() {
    // This class keeps no instance, so each call asks the module again and any reuse depends on
    // the module method itself.
    return provideAdapterArea(module);
  }

  public static CountrySelectModule_ProvideAdapterAreaFactory create(CountrySelectModule module) {
    return new CountrySelectModule_ProvideAdapterAreaFactory(module);
  }

  public static AdapterArea provideAdapterArea(CountrySelectModule instance) {
    // A null from the module throws NullPointerException here, so no injection point receives
    // null; the static form applies the same check without a factory object.
    return Preconditions.checkNotNull(instance.provideAdapterArea(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
