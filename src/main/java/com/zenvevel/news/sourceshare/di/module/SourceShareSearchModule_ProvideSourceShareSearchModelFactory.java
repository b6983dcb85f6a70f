/*
 * Provides the SourceShareSearchContract.Model to Dagger. Each get() draws a
 * SourceShareSearchModel from modelProvider. The static provideSourceShareSearchModel then passes
 * it to the stored module's provider method and null-checks the result. The two final fields are
 * the only state, and nothing is cached between calls.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareSearchContract;
import com.zenvevel.news.sourceshare.mvp.model.SourceShareSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceShareSearchModule_ProvideSourceShareSearchModelFactory implements Factory<SourceShareSearchContract.Model> {
  private final SourceShareSearchModule module;

  private final Provider<SourceShareSearchModel> modelProvider;

  public SourceShareSearchModule_ProvideSourceShareSearchModelFactory(
      SourceShareSearchModule module, Provider<SourceShareSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceShareSearchContract.Model get() {
    // Resolving the model comes first, so a provider error stops get() before the module runs.
    return provideSourceShareSearchModel(module, modelProvider.get());
  }

  public static SourceShareSearchModule_ProvideSourceShareSearchModelFactory create(
      SourceShareSearchModule module, Provider<SourceShareSearchModel> modelProvider) {
    return new SourceShareSearchModule_ProvideSourceShareSearchModelFactory(module, modelProvider);
  }

  public static SourceShareSearchContract.Model provideSourceShareSearchModel(
      SourceShareSearchModule instance, SourceShareSearchModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceShareSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
