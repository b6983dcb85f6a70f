/*
 * Provides the SourceShareDetailContract.Model to Dagger. Each get() takes a fresh answer from
 * modelProvider. The static provideSourceShareDetailModel then passes it to the module's provider
 * method and checks that the result is not null. The factory stores only the module and the
 * provider.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract;
import com.zenvevel.news.sourceshare.mvp.model.SourceShareDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceShareDetailModule_ProvideSourceShareDetailModelFactory implements Factory<SourceShareDetailContract.Model> {
  private final SourceShareDetailModule module;

  private final Provider<SourceShareDetailModel> modelProvider;

  public SourceShareDetailModule_ProvideSourceShareDetailModelFactory(
      SourceShareDetailModule module, Provider<SourceShareDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceShareDetailContract.Model get() {
    // Order matters for failures: a provider error stops get() before the module is called.
    return provideSourceShareDetailModel(module, modelProvider.get());
  }

  public static SourceShareDetailModule_ProvideSourceShareDetailModelFactory create(
      SourceShareDetailModule module, Provider<SourceShareDetailModel> modelProvider) {
    return new SourceShareDetailModule_ProvideSourceShareDetailModelFactory(module, modelProvider);
  }

  public static SourceShareDetailContract.Model provideSourceShareDetailModel(
      SourceShareDetailModule instance, SourceShareDetailModel model) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive a null Model from here.
    return Preconditions.checkNotNull(instance.provideSourceShareDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
