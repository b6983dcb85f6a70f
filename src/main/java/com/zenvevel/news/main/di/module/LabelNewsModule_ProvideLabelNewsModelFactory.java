/*
 * Converts a LabelNewsModel into a LabelNewsContract.Model: each get() takes a model from the
 * Provider, passes it to LabelNewsModule.provideLabelNewsModel and returns the result once it is
 * confirmed non-null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.LabelNewsContract;
import com.zenvevel.news.main.mvp.model.LabelNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelNewsModule_ProvideLabelNewsModelFactory implements Factory<LabelNewsContract.Model> {
  private final LabelNewsModule module;

  /**
   * Consulted on each get(), after construction, so the same or a new LabelNewsModel may arrive
   * depending on the provider's binding.
   */
  private final Provider<LabelNewsModel> modelProvider;

  public LabelNewsModule_ProvideLabelNewsModelFactory(LabelNewsModule module,
      Provider<LabelNewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabelNewsContract.Model get() {
    return provideLabelNewsModel(module, modelProvider.get());
  }

  public static LabelNewsModule_ProvideLabelNewsModelFactory create(LabelNewsModule module,
      Provider<LabelNewsModel> modelProvider) {
    return new LabelNewsModule_ProvideLabelNewsModelFactory(module, modelProvider);
  }

  /**
   * Static variant for callers that already have the model; a null from the module throws.
   */
  public static LabelNewsContract.Model provideLabelNewsModel(LabelNewsModule module,
      LabelNewsModel model) {
    return Preconditions.checkNotNull(module.provideLabelNewsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
