/*
 * Provides WaterContract.Model. get() resolves a WaterModel from modelProvider, passes it with the
 * stored module to provideWaterModel, and returns the contract-typed value. The static
 * provideWaterModel holds that call and its null check so it can run without a factory.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.WaterContract;
import com.zenvevel.news.taskassay.mvp.model.WaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class WaterModule_ProvideWaterModelFactory implements Factory<WaterContract.Model> {
  private final WaterModule module;

  private final javax.inject.Provider<WaterModel> modelProvider;

  public WaterModule_ProvideWaterModelFactory(WaterModule module,
      javax.inject.Provider<WaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterContract.Model get() {
    return provideWaterModel(module, modelProvider.get());
  }

  public static WaterModule_ProvideWaterModelFactory create(WaterModule module,
      javax.inject.Provider<WaterModel> modelProvider) {
    return new WaterModule_ProvideWaterModelFactory(module, modelProvider);
  }

  public static WaterContract.Model provideWaterModel(WaterModule instance, WaterModel model) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWaterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
