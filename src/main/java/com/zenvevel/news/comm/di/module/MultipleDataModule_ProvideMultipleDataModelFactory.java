/*
 * Supplies the MultipleDataContract.Model binding. It draws a MultipleDataModel from modelProvider
 * and passes it through the module's provideMultipleDataModel method. A fresh model is requested
 * on each get call, and a null result from the module is rejected rather than handed onward.
 */
package com.zenvevel.news.comm.di.module;

import com.zenvevel.news.comm.mvp.contract.MultipleDataContract;
import com.zenvevel.news.comm.mvp.model.MultipleDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleDataModule_ProvideMultipleDataModelFactory implements Factory<MultipleDataContract.Model> {
  private final MultipleDataModule module;

  /**
   * Queried once per get call; the factory keeps no model of its own.
   */
  private final Provider<MultipleDataModel> modelProvider;

  public MultipleDataModule_ProvideMultipleDataModelFactory(MultipleDataModule module,
      Provider<MultipleDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MultipleDataContract.Model get() {
    return provideMultipleDataModel(module, modelProvider.get());
  }

  public static MultipleDataModule_ProvideMultipleDataModelFactory create(MultipleDataModule module,
      Provider<MultipleDataModel> modelProvider) {
    return new MultipleDataModule_ProvideMultipleDataModelFactory(module, modelProvider);
  }

  public static MultipleDataContract.Model provideMultipleDataModel(MultipleDataModule instance,
      MultipleDataModel model) {
    // The static form lets a caller apply the module method to a model it already holds, and
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMultipleDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
