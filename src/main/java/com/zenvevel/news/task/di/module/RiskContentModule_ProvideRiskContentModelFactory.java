/*
 * Produces the RiskContentContract.Model by fetching a RiskContentModel from the injected provider
 * and passing it to RiskContentModule, whose return becomes the binding. A null return raises a
 * NullPointerException with a fixed message.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RiskContentContract;
import com.zenvevel.news.task.mvp.model.RiskContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiskContentModule_ProvideRiskContentModelFactory implements Factory<RiskContentContract.Model> {
  private final RiskContentModule module;

  private final Provider<RiskContentModel> modelProvider;

  public RiskContentModule_ProvideRiskContentModelFactory(
      RiskContentModule module, Provider<RiskContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RiskContentContract.Model get() {
    // Each call performs a fresh provider lookup before the module call. An exception thrown while
    // building the model escapes from get() before the module is reached.
    return provideRiskContentModel(module, modelProvider.get());
  }

  public static RiskContentModule_ProvideRiskContentModelFactory create(
      RiskContentModule module, Provider<RiskContentModel> modelProvider) {
    return new RiskContentModule_ProvideRiskContentModelFactory(module, modelProvider);
  }

  /** Proxies {@link RiskContentModule#provideRiskContentModel(RiskContentModel)}. */
  public static RiskContentContract.Model provideRiskContentModel(RiskContentModule instance, RiskContentModel model) {
    return Preconditions.checkNotNull(instance.provideRiskContentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
