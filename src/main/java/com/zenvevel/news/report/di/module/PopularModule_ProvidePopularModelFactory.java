/*
 * Produces PopularContract.Model: each get() asks modelProvider for a PopularModel and hands it to
 * PopularModule.providePopularModel, returning that result once it is known to be non-null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.PopularContract;
import com.zenvevel.news.report.mvp.model.PopularModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularModule_ProvidePopularModelFactory implements Factory<PopularContract.Model> {
  private final PopularModule module;

  /**
   * Queried only inside get(), so constructing this factory does not build a model.
   */
  private final Provider<PopularModel> modelProvider;

  public PopularModule_ProvidePopularModelFactory(PopularModule module,
      Provider<PopularModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PopularContract.Model get() {
    return providePopularModel(module, modelProvider.get());
  }

  public static PopularModule_ProvidePopularModelFactory create(PopularModule module,
      Provider<PopularModel> modelProvider) {
    return new PopularModule_ProvidePopularModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module raises NullPointerException with the message shown; the model
   * argument is not checked.
   */
  public static PopularContract.Model providePopularModel(PopularModule module,
      PopularModel model) {
    return Preconditions.checkNotNull(module.providePopularModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
