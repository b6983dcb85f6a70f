/*
 * Produces the MineHomeContract.Model that Dagger injects: get() first pulls a MineHomeModel from
 * modelProvider, then hands it to the MineHomeModule, whose returned object becomes the
 * contract-typed result. The static provideMineHomeModel holds the actual step and, being public
 * and static, can also be called with a model supplied directly.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MineHomeContract;
import com.zenvevel.news.personalcenter.mvp.model.MineHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineHomeModule_ProvideMineHomeModelFactory implements Factory<MineHomeContract.Model> {
  private final MineHomeModule module;

  private final Provider<MineHomeModel> modelProvider;

  public MineHomeModule_ProvideMineHomeModelFactory(MineHomeModule module,
      Provider<MineHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineHomeContract.Model get() {
    return provideMineHomeModel(module, modelProvider.get());
  }

  public static MineHomeModule_ProvideMineHomeModelFactory create(MineHomeModule module,
      Provider<MineHomeModel> modelProvider) {
    return new MineHomeModule_ProvideMineHomeModelFactory(module, modelProvider);
  }

  public static MineHomeContract.Model provideMineHomeModel(MineHomeModule instance,
      MineHomeModel model) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideMineHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
