/*
 * Supplies CollectRcContract.Model by passing a CollectRcModel from its provider into
 * CollectRcModule.provideCollectRcModel, so the contract interface is bound to whatever the module
 * returns for that concrete model. The module and the provider are fixed at construction. Each get
 * resolves the provider again and rejects a null module result.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.contract.CollectRcContract;
import com.zenvevel.news.qw_rencai.mvp.model.CollectRcModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectRcModule_ProvideCollectRcModelFactory implements Factory<CollectRcContract.Model> {
  private final CollectRcModule module;

  private final Provider<CollectRcModel> modelProvider;

  public CollectRcModule_ProvideCollectRcModelFactory(CollectRcModule module,
      Provider<CollectRcModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectRcContract.Model get() {
    // The concrete model is resolved before the module method runs. If building it fails, the
    // failure surfaces here and the module is never called.
    return provideCollectRcModel(module, modelProvider.get());
  }

  public static CollectRcModule_ProvideCollectRcModelFactory create(CollectRcModule module,
      Provider<CollectRcModel> modelProvider) {
    return new CollectRcModule_ProvideCollectRcModelFactory(module, modelProvider);
  }

  public static CollectRcContract.Model provideCollectRcModel(CollectRcModule module,
      CollectRcModel model) {
    return Preconditions.checkNotNull(module.provideCollectRcModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
