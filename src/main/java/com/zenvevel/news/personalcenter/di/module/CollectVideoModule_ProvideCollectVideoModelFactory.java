/*
 * Provides the collect-video contract model: get takes a CollectVideoModel from modelProvider and
 * returns the module's provideCollectVideoModel result for it.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CollectVideoContract;
import com.zenvevel.news.personalcenter.mvp.model.CollectVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectVideoModule_ProvideCollectVideoModelFactory implements Factory<CollectVideoContract.Model> {
  private final CollectVideoModule module;

  private final Provider<CollectVideoModel> modelProvider;

  public CollectVideoModule_ProvideCollectVideoModelFactory(
      CollectVideoModule module, Provider<CollectVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectVideoContract.Model get() {
    // Because the provider is read inside get, each request for the Model goes to the provider
    // again.
    return provideCollectVideoModel(module, modelProvider.get());
  }

  public static CollectVideoModule_ProvideCollectVideoModelFactory create(
      CollectVideoModule module, Provider<CollectVideoModel> modelProvider) {
    return new CollectVideoModule_ProvideCollectVideoModelFactory(module, modelProvider);
  }

  public static CollectVideoContract.Model provideCollectVideoModel(
      CollectVideoModule instance, CollectVideoModel model) {
    // checkNotNull turns a null from the module into NullPointerException with this message, so
    // get either returns a non-null Model or throws.
    return Preconditions.checkNotNull(
        instance.provideCollectVideoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
