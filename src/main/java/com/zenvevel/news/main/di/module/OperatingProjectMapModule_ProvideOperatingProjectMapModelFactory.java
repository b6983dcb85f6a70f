/*
 * Supplies the operating-project map screen's contract Model. A module instance is combined with a
 * provider of OperatingProjectMapModel. Each get() obtains a model from the provider, passes it
 * through the module's provide method and returns the checked result.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectMapContract;
import com.zenvevel.news.main.mvp.model.OperatingProjectMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatingProjectMapModule_ProvideOperatingProjectMapModelFactory implements Factory<OperatingProjectMapContract.Model> {
  private final OperatingProjectMapModule module;

  private final Provider<OperatingProjectMapModel> modelProvider;

  public OperatingProjectMapModule_ProvideOperatingProjectMapModelFactory(
      OperatingProjectMapModule module, Provider<OperatingProjectMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperatingProjectMapContract.Model get() {
    // Argument evaluation means the provider is always asked before the module method is called.
    return provideOperatingProjectMapModel(module, modelProvider.get());
  }

  public static OperatingProjectMapModule_ProvideOperatingProjectMapModelFactory create(
      OperatingProjectMapModule module, Provider<OperatingProjectMapModel> modelProvider) {
    return new OperatingProjectMapModule_ProvideOperatingProjectMapModelFactory(module, modelProvider);
  }

  public static OperatingProjectMapContract.Model provideOperatingProjectMapModel(
      OperatingProjectMapModule instance, OperatingProjectMapModel model) {
    // Static entry point with the same null check as get(). It can be used when the module and
    // model are already at hand, without creating a factory.
    return Preconditions.checkNotNull(instance.provideOperatingProjectMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
