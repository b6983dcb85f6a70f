/*
 * Supplies FeedBackContract.Model. get() pulls a FeedBackModel from the provider and hands it to
 * the module's provideFeedBackModel via the static helper, which fails at once on a null result.
 * create builds the factory from the module and the provider.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.FeedBackContract;
import com.zenvevel.news.task.mvp.model.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // The provider is asked again on each call, and this factory keeps no model between calls.
    return provideFeedBackModel(module, modelProvider.get());
  }

  public static FeedBackModule_ProvideFeedBackModelFactory create(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  public static FeedBackContract.Model provideFeedBackModel(
      FeedBackModule instance, FeedBackModel model) {
    // Throws NullPointerException with the fixed message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFeedBackModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
