/*
 * Provides JiangXContract.Model. Each get() takes a JiangXModel from modelProvider and passes it
 * with the stored module to provideJiangXModel, which returns the contract-typed model. The static
 * provideJiangXModel holds the call and the null check, so it can be used without building a
 * factory.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.JiangXContract;
import com.zenvevel.news.taskassay.mvp.model.JiangXModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class JiangXModule_ProvideJiangXModelFactory implements Factory<JiangXContract.Model> {
  private final JiangXModule module;

  private final javax.inject.Provider<JiangXModel> modelProvider;

  public JiangXModule_ProvideJiangXModelFactory(JiangXModule module,
      javax.inject.Provider<JiangXModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JiangXContract.Model get() {
    return provideJiangXModel(module, modelProvider.get());
  }

  public static JiangXModule_ProvideJiangXModelFactory create(JiangXModule module,
      javax.inject.Provider<JiangXModel> modelProvider) {
    return new JiangXModule_ProvideJiangXModelFactory(module, modelProvider);
  }

  public static JiangXContract.Model provideJiangXModel(JiangXModule instance,
      JiangXModel model) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJiangXModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
