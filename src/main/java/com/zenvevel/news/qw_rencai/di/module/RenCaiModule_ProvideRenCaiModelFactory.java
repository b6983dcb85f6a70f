/*
 * Binds RenCaiContract.Model to the result of RenCaiModule.provideRenCaiModel, fed with a
 * RenCaiModel taken from the stored provider. get resolves that provider on every call and routes
 * through the static provideRenCaiModel. Callers that already hold a model can use that static
 * method directly.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.contract.RenCaiContract;
import com.zenvevel.news.qw_rencai.mvp.model.RenCaiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenCaiModule_ProvideRenCaiModelFactory implements Factory<RenCaiContract.Model> {
  private final RenCaiModule module;

  private final Provider<RenCaiModel> modelProvider;

  public RenCaiModule_ProvideRenCaiModelFactory(RenCaiModule module,
      Provider<RenCaiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenCaiContract.Model get() {
    return provideRenCaiModel(module, modelProvider.get());
  }

  public static RenCaiModule_ProvideRenCaiModelFactory create(RenCaiModule module,
      Provider<RenCaiModel> modelProvider) {
    return new RenCaiModule_ProvideRenCaiModelFactory(module, modelProvider);
  }

  public static RenCaiContract.Model provideRenCaiModel(RenCaiModule module, RenCaiModel model) {
    // checkNotNull turns a null module result into a NullPointerException here rather than later,
    // where the model is used.
    return Preconditions.checkNotNull(module.provideRenCaiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
