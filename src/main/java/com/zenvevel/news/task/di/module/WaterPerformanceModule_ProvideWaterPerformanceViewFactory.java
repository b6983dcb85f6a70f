/*
 * Supplies a WaterPerformanceContract.View to Dagger through the WaterPerformanceModule passed in
 * at construction. Each get() calls the module afresh and refuses a null value.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WaterPerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterPerformanceModule_ProvideWaterPerformanceViewFactory
    implements Factory<WaterPerformanceContract.View> {
  private final WaterPerformanceModule module;

  public WaterPerformanceModule_ProvideWaterPerformanceViewFactory(
      WaterPerformanceModule module) {
    this.module = module;
  }

  @Override
  public WaterPerformanceContract.View get() {
    return provideWaterPerformanceView(module);
  }

  public static WaterPerformanceModule_ProvideWaterPerformanceViewFactory create(
      WaterPerformanceModule module) {
    return new WaterPerformanceModule_ProvideWaterPerformanceViewFactory(module);
  }

  /**
   * Static entry point, so the module can be queried directly; a null view throws
   * NullPointerException here, before injection.
   */
  public static WaterPerformanceContract.View provideWaterPerformanceView(
      WaterPerformanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWaterPerformanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
