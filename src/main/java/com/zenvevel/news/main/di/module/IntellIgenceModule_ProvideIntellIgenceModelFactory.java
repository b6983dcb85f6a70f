/*
 * Maps an IntellIgenceModel to IntellIgenceContract.Model: get() pulls the model from its
 * Provider, hands it to IntellIgenceModule.provideIntellIgenceModel, and returns that value after
 * checking it is not null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.IntellIgenceContract;
import com.zenvevel.news.main.mvp.model.IntellIgenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntellIgenceModule_ProvideIntellIgenceModelFactory implements Factory<IntellIgenceContract.Model> {
  private final IntellIgenceModule module;

  /**
   * Fetched only inside get(), once per call, so no model is built while the factory itself is
   * being created.
   */
  private final Provider<IntellIgenceModel> modelProvider;

  public IntellIgenceModule_ProvideIntellIgenceModelFactory(IntellIgenceModule module,
      Provider<IntellIgenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntellIgenceContract.Model get() {
    return provideIntellIgenceModel(module, modelProvider.get());
  }

  public static IntellIgenceModule_ProvideIntellIgenceModelFactory create(IntellIgenceModule module,
      Provider<IntellIgenceModel> modelProvider) {
    return new IntellIgenceModule_ProvideIntellIgenceModelFactory(module, modelProvider);
  }

  /**
   * With a null result, Preconditions.checkNotNull throws a NullPointerException carrying the
   * message instead of returning.
   */
  public static IntellIgenceContract.Model provideIntellIgenceModel(IntellIgenceModule module,
      IntellIgenceModel model) {
    return Preconditions.checkNotNull(module.provideIntellIgenceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
