/*
 * Provides the SourceShareOrderedContract.Model to Dagger. get() resolves a
 * SourceShareOrderedModel from modelProvider. The static provideSourceShareOrderedModel then gives
 * it to the stored module and checks the module's answer for null. The factory holds only these
 * two final references, and every get() repeats the whole path.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareOrderedContract;
import com.zenvevel.news.sourceshare.mvp.model.SourceShareOrderedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceShareOrderedModule_ProvideSourceShareOrderedModelFactory implements Factory<SourceShareOrderedContract.Model> {
  private final SourceShareOrderedModule module;

  private final Provider<SourceShareOrderedModel> modelProvider;

  public SourceShareOrderedModule_ProvideSourceShareOrderedModelFactory(
      SourceShareOrderedModule module, Provider<SourceShareOrderedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceShareOrderedContract.Model get() {
    // The model is resolved before the module is touched, so a provider failure skips the module
    // call.
    return provideSourceShareOrderedModel(module, modelProvider.get());
  }

  public static SourceShareOrderedModule_ProvideSourceShareOrderedModelFactory create(
      SourceShareOrderedModule module, Provider<SourceShareOrderedModel> modelProvider) {
    return new SourceShareOrderedModule_ProvideSourceShareOrderedModelFactory(module, modelProvider);
  }

  public static SourceShareOrderedContract.Model provideSourceShareOrderedModel(
      SourceShareOrderedModule instance, SourceShareOrderedModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceShareOrderedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
