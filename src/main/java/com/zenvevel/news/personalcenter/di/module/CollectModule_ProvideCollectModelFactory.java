/*
 * Provides the collect contract model by passing a CollectModel from modelProvider to the module's
 * provideCollectModel, either through get or for callers of the static method directly.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CollectContract;
import com.zenvevel.news.personalcenter.mvp.model.CollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectModule_ProvideCollectModelFactory implements Factory<CollectContract.Model> {
  private final CollectModule module;

  private final Provider<CollectModel> modelProvider;

  public CollectModule_ProvideCollectModelFactory(
      CollectModule module, Provider<CollectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectContract.Model get() {
    // The provider is asked for a CollectModel each time get runs.
    return provideCollectModel(module, modelProvider.get());
  }

  public static CollectModule_ProvideCollectModelFactory create(
      CollectModule module, Provider<CollectModel> modelProvider) {
    return new CollectModule_ProvideCollectModelFactory(module, modelProvider);
  }

  public static CollectContract.Model provideCollectModel(
      CollectModule instance, CollectModel model) {
    // Null from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideCollectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
