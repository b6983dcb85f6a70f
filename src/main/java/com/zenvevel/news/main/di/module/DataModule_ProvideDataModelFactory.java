/*
 * Adapts a DataModel into a DataContract.Model: each get() first pulls a DataModel from the
 * injected Provider, then hands it to DataModule.provideDataModel and null-checks what comes back.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.DataContract;
import com.zenvevel.news.main.mvp.model.DataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataModelFactory implements Factory<DataContract.Model> {
  private final DataModule module;

  /**
   * Queried once per get(), so whether callers share one DataModel depends on how this provider is
   * bound, not on this class.
   */
  private final Provider<DataModel> modelProvider;

  public DataModule_ProvideDataModelFactory(DataModule module,
      Provider<DataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataContract.Model get() {
    return provideDataModel(module, modelProvider.get());
  }

  public static DataModule_ProvideDataModelFactory create(DataModule module,
      Provider<DataModel> modelProvider) {
    return new DataModule_ProvideDataModelFactory(module, modelProvider);
  }

  public static DataContract.Model provideDataModel(DataModule module, DataModel model) {
    return Preconditions.checkNotNull(module.provideDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
