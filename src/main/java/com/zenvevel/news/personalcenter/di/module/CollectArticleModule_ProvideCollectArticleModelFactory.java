/*
 * Provides the collect-article contract model: get obtains a CollectArticleModel from
 * modelProvider and returns what the module's provideCollectArticleModel makes of it.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CollectArticleContract;
import com.zenvevel.news.personalcenter.mvp.model.CollectArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectArticleModule_ProvideCollectArticleModelFactory implements Factory<CollectArticleContract.Model> {
  private final CollectArticleModule module;

  private final Provider<CollectArticleModel> modelProvider;

  public CollectArticleModule_ProvideCollectArticleModelFactory(
      CollectArticleModule module, Provider<CollectArticleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectArticleContract.Model get() {
    // Reading the provider inside get, rather than in the constructor, defers obtaining the model
    // until the Model is requested.
    return provideCollectArticleModel(module, modelProvider.get());
  }

  public static CollectArticleModule_ProvideCollectArticleModelFactory create(
      CollectArticleModule module, Provider<CollectArticleModel> modelProvider) {
    return new CollectArticleModule_ProvideCollectArticleModelFactory(module, modelProvider);
  }

  public static CollectArticleContract.Model provideCollectArticleModel(
      CollectArticleModule instance, CollectArticleModel model) {
    // The module's result is returned as is unless it is null, which raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideCollectArticleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
