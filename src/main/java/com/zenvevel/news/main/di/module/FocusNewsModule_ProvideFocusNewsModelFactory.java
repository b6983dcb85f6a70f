/*
 * Turns a FocusNewsModel into a FocusNewsContract.Model: get() fetches the model from its
 * Provider, passes it to FocusNewsModule.provideFocusNewsModel, and returns the result after a
 * null check.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.FocusNewsContract;
import com.zenvevel.news.main.mvp.model.FocusNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FocusNewsModule_ProvideFocusNewsModelFactory implements Factory<FocusNewsContract.Model> {
  private final FocusNewsModule module;

  /**
   * Resolved inside get(), not at construction, so building this factory does not create a
   * FocusNewsModel.
   */
  private final Provider<FocusNewsModel> modelProvider;

  public FocusNewsModule_ProvideFocusNewsModelFactory(FocusNewsModule module,
      Provider<FocusNewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FocusNewsContract.Model get() {
    return provideFocusNewsModel(module, modelProvider.get());
  }

  public static FocusNewsModule_ProvideFocusNewsModelFactory create(FocusNewsModule module,
      Provider<FocusNewsModel> modelProvider) {
    return new FocusNewsModule_ProvideFocusNewsModelFactory(module, modelProvider);
  }

  /**
   * The static form lets a caller that already holds a FocusNewsModel skip the provider; a null
   * return throws.
   */
  public static FocusNewsContract.Model provideFocusNewsModel(FocusNewsModule module,
      FocusNewsModel model) {
    return Preconditions.checkNotNull(module.provideFocusNewsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
