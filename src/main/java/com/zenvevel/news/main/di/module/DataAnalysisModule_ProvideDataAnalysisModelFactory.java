/*
 * Supplies DataAnalysisContract.Model. The factory keeps a DataAnalysisModule and a
 * DataAnalysisModel provider. Each get() takes a model from the provider and passes it to the
 * module's provideDataAnalysisModel, and the result is returned as the contract type. The static
 * create and provideDataAnalysisModel let callers build the factory or run that step directly.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.DataAnalysisContract;
import com.zenvevel.news.main.mvp.model.DataAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataAnalysisModule_ProvideDataAnalysisModelFactory implements Factory<DataAnalysisContract.Model> {
  private final DataAnalysisModule module;

  private final Provider<DataAnalysisModel> modelProvider;

  public DataAnalysisModule_ProvideDataAnalysisModelFactory(DataAnalysisModule module,
      Provider<DataAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataAnalysisContract.Model get() {
    // A provider lookup happens on each get(), so whether the DataAnalysisModel is new or shared
    // follows the provider's scope.
    return provideDataAnalysisModel(module, modelProvider.get());
  }

  public static DataAnalysisModule_ProvideDataAnalysisModelFactory create(DataAnalysisModule module,
      Provider<DataAnalysisModel> modelProvider) {
    return new DataAnalysisModule_ProvideDataAnalysisModelFactory(module, modelProvider);
  }

  public static DataAnalysisContract.Model provideDataAnalysisModel(DataAnalysisModule instance,
      DataAnalysisModel model) {
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideDataAnalysisModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
