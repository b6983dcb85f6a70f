/*
 * Supplies an AdapterArea as a Dagger Factory: get() calls ProvinceSelectModule.provideAdapterArea
 * through a static helper and throws if that returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvinceSelectModule_ProvideAdapterAreaFactory implements Factory<AdapterArea> {
  /**
   * Held for the factory's lifetime and consulted on every get(); no adapter instance is stored
   * here.
   */
  private final ProvinceSelectModule module;

  public ProvinceSelectModule_ProvideAdapterAreaFactory(ProvinceSelectModule module) {
    this.module = module;
  }

  @Override
  public AdapterArea get() {
    return provideAdapterArea(module);
  }

  public static ProvinceSelectModule_ProvideAdapterAreaFactory create(ProvinceSelectModule module) {
    return new ProvinceSelectModule_ProvideAdapterAreaFactory(module);
  }

  public static AdapterArea provideAdapterArea(ProvinceSelectModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterArea(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
