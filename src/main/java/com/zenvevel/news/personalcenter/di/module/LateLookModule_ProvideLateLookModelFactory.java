/*
 * Produces the LateLookContract.Model binding by taking a LateLookModel from modelProvider and
 * passing it to the module's provideLateLookModel, then refusing a null result. Each get repeats
 * both steps, since the factory holds only the module and the provider.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.LateLookContract;
import com.zenvevel.news.personalcenter.mvp.model.LateLookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LateLookModule_ProvideLateLookModelFactory implements Factory<LateLookContract.Model> {
  private final LateLookModule module;

  private final Provider<LateLookModel> modelProvider;

  public LateLookModule_ProvideLateLookModelFactory(
      LateLookModule module, Provider<LateLookModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LateLookContract.Model get() {
    // The provider is resolved before the module is called, so a provider failure skips the module
    // entirely.
    return provideLateLookModel(module, modelProvider.get());
  }

  public static LateLookModule_ProvideLateLookModelFactory create(
      LateLookModule module, Provider<LateLookModel> modelProvider) {
    return new LateLookModule_ProvideLateLookModelFactory(module, modelProvider);
  }

  public static LateLookContract.Model provideLateLookModel(
      LateLookModule instance, LateLookModel model) {
    return Preconditions.checkNotNull(instance.provideLateLookModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
