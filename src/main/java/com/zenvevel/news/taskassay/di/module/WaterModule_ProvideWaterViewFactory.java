/*
 * Provides WaterContract.View by calling the stored module's provideWaterView on each get().
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.WaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class WaterModule_ProvideWaterViewFactory implements Factory<WaterContract.View> {
  private final WaterModule module;

  public WaterModule_ProvideWaterViewFactory(WaterModule module) {
    this.module = module;
  }

  @Override
  public WaterContract.View get() {
    return provideWaterView(module);
  }

  public static WaterModule_ProvideWaterViewFactory create(WaterModule module) {
    return new WaterModule_ProvideWaterViewFactory(module);
  }

  public static WaterContract.View provideWaterView(WaterModule instance) {
    // A null from the module is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
