/*
 * Supplies DataMainContract.Model. Each get() draws a DataMainModel from the stored provider,
 * passes it through the module's provideDataMainModel, and returns the result as the contract
 * type. The static create builds the factory, and the static provideDataMainModel performs the
 * same step for an explicit module and model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.DataMainContract;
import com.zenvevel.news.main.mvp.model.DataMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataMainModule_ProvideDataMainModelFactory implements Factory<DataMainContract.Model> {
  private final DataMainModule module;

  private final Provider<DataMainModel> modelProvider;

  public DataMainModule_ProvideDataMainModelFactory(DataMainModule module,
      Provider<DataMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataMainContract.Model get() {
    // The provider is called first, then the module, on every get(). The model's lifetime follows
    // the provider's scoping.
    return provideDataMainModel(module, modelProvider.get());
  }

  public static DataMainModule_ProvideDataMainModelFactory create(DataMainModule module,
      Provider<DataMainModel> modelProvider) {
    return new DataMainModule_ProvideDataMainModelFactory(module, modelProvider);
  }

  public static DataMainContract.Model provideDataMainModel(DataMainModule instance,
      DataMainModel model) {
    // A null from the module is rejected with a NullPointerException carrying this message, so the
    // returned model is never null.
    return Preconditions.checkNotNull(instance.provideDataMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
