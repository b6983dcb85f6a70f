/*
 * Resolves MineContract.Model. get() fetches a MineModel from modelProvider and hands it to
 * MineModule.provideMineModel(), whose result must not be null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MineContract;
import com.zenvevel.news.main.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Supplies the concrete MineModel; how it is bound decides whether instances are shared.
   */
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    // The model is always fetched before the module is called, on every get().
    return provideMineModel(module, modelProvider.get());
  }

  public static MineModule_ProvideMineModelFactory create(
      MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /**
   * A null from provideMineModel(model) becomes a NullPointerException with the message below.
   */
  public static MineContract.Model provideMineModel(MineModule instance, MineModel model) {
    return Preconditions.checkNotNull(
        instance.provideMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
