/*
 * Provides ChongQContract.Model. On each get(), the factory pulls a concrete ChongQModel from
 * modelProvider and gives it, together with the module it was built with, to provideChongQModel.
 * It returns the contract-typed result, and a null result is rejected.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.ChongQContract;
import com.zenvevel.news.taskassay.mvp.model.ChongQModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ChongQModule_ProvideChongQModelFactory implements Factory<ChongQContract.Model> {
  private final ChongQModule module;

  private final javax.inject.Provider<ChongQModel> modelProvider;

  public ChongQModule_ProvideChongQModelFactory(ChongQModule module,
      javax.inject.Provider<ChongQModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChongQContract.Model get() {
    // The concrete model is resolved before the module is called, so any failure in modelProvider
    // surfaces here first.
    return provideChongQModel(module, modelProvider.get());
  }

  public static ChongQModule_ProvideChongQModelFactory create(ChongQModule module,
      javax.inject.Provider<ChongQModel> modelProvider) {
    return new ChongQModule_ProvideChongQModelFactory(module, modelProvider);
  }

  public static ChongQContract.Model provideChongQModel(ChongQModule instance, ChongQModel model) {
    return Preconditions.checkNotNull(instance.provideChongQModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
