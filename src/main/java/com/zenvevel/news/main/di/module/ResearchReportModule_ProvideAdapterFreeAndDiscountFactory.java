/*
 * Supplies AdapterFreeAndDiscount from ResearchReportModule, calling the module's provide method
 * once per get(). The static helper offers the same null-checked call to code that holds the
 * module directly.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterFreeAndDiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportModule_ProvideAdapterFreeAndDiscountFactory implements Factory<AdapterFreeAndDiscount> {
  /**
   * Any sharing of the adapter depends on the module, since this factory caches nothing.
   */
  private final ResearchReportModule module;

  public ResearchReportModule_ProvideAdapterFreeAndDiscountFactory(ResearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterFreeAndDiscount get() {
    return provideAdapterFreeAndDiscount(module);
  }

  public static ResearchReportModule_ProvideAdapterFreeAndDiscountFactory create(
      ResearchReportModule module) {
    return new ResearchReportModule_ProvideAdapterFreeAndDiscountFactory(module);
  }

  public static AdapterFreeAndDiscount provideAdapterFreeAndDiscount(ResearchReportModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterFreeAndDiscount(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
