/*
 * Turns a WaterPerformanceModel into the WaterPerformanceContract.Model binding. On each get(),
 * the concrete model comes from the provider, the module converts or passes it through, and a null
 * result is refused. The order matters: the provider is asked first, because the module method
 * takes the model as its argument.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WaterPerformanceContract;
import com.zenvevel.news.task.mvp.model.WaterPerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterPerformanceModule_ProvideWaterPerformanceModelFactory
    implements Factory<WaterPerformanceContract.Model> {
  private final WaterPerformanceModule module;

  /**
   * Source of the concrete model; it is asked on every get() call and never cached in this
   * factory.
   */
  private final Provider<WaterPerformanceModel> modelProvider;

  public WaterPerformanceModule_ProvideWaterPerformanceModelFactory(
      WaterPerformanceModule module, Provider<WaterPerformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterPerformanceContract.Model get() {
    return provideWaterPerformanceModel(module, modelProvider.get());
  }

  public static WaterPerformanceModule_ProvideWaterPerformanceModelFactory create(
      WaterPerformanceModule module, Provider<WaterPerformanceModel> modelProvider) {
    return new WaterPerformanceModule_ProvideWaterPerformanceModelFactory(module, modelProvider);
  }

  /**
   * A null from the module raises NullPointerException with the message below rather than
   * returning.
   */
  public static WaterPerformanceContract.Model provideWaterPerformanceModel(
      WaterPerformanceModule instance, WaterPerformanceModel model) {
    return Preconditions.checkNotNull(
        instance.provideWaterPerformanceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
