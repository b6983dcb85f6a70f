/*
 * Supplies the GradeExchange contract's Model. Each get call first obtains a GradeExchangeModel
 * from the injected provider, then lets the module's provideGradeExchangeModel turn it into the
 * contract type. The module and provider fixed at construction are the factory's only state, and
 * results are not cached.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeExchangeContract;
import com.zenvevel.news.vip.mvp.model.GradeExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GradeExchangeModule_ProvideGradeExchangeModelFactory implements Factory<GradeExchangeContract.Model> {
  private final GradeExchangeModule module;

  private final Provider<GradeExchangeModel> modelProvider;

  public GradeExchangeModule_ProvideGradeExchangeModelFactory(GradeExchangeModule module,
      Provider<GradeExchangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GradeExchangeContract.Model get() {
    return provideGradeExchangeModel(module, modelProvider.get());
  }

  public static GradeExchangeModule_ProvideGradeExchangeModelFactory create(
      GradeExchangeModule module, Provider<GradeExchangeModel> modelProvider) {
    return new GradeExchangeModule_ProvideGradeExchangeModelFactory(module, modelProvider);
  }

  /**
   * Static so the module method can be applied to a model obtained elsewhere, with the same null
   * check.
   */
  public static GradeExchangeContract.Model provideGradeExchangeModel(GradeExchangeModule instance,
      GradeExchangeModel model) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideGradeExchangeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
