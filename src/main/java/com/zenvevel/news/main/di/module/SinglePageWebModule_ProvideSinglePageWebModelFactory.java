/*
 * Supplies the SinglePageWebContract.Model binding as a Dagger Factory. On each get(), a
 * SinglePageWebModel is taken from the provider and passed to
 * SinglePageWebModule.provideSinglePageWebModel, and the result is returned. The static helper
 * runs the same call and null check for callers that already hold a model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.SinglePageWebContract;
import com.zenvevel.news.main.mvp.model.SinglePageWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SinglePageWebModule_ProvideSinglePageWebModelFactory implements Factory<SinglePageWebContract.Model> {
  private final SinglePageWebModule module;

  /**
   * Queried once per get(), before the module call, so reuse of the model depends on this
   * provider's scoping.
   */
  private final Provider<SinglePageWebModel> modelProvider;

  public SinglePageWebModule_ProvideSinglePageWebModelFactory(SinglePageWebModule module,
      Provider<SinglePageWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SinglePageWebContract.Model get() {
    return provideSinglePageWebModel(module, modelProvider.get());
  }

  public static SinglePageWebModule_ProvideSinglePageWebModelFactory create(
      SinglePageWebModule module, Provider<SinglePageWebModel> modelProvider) {
    return new SinglePageWebModule_ProvideSinglePageWebModelFactory(module, modelProvider);
  }

  public static SinglePageWebContract.Model provideSinglePageWebModel(SinglePageWebModule instance,
      SinglePageWebModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSinglePageWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
