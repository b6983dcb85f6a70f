/*
 * Resolves MapProjectDetailContract.Model in two steps. get() takes a MapProjectDetailModel from
 * modelProvider, then passes it to MapProjectDetailModule.provideMapProjectDetailModel() and
 * returns that non-null result as the contract type.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MapProjectDetailContract;
import com.zenvevel.news.main.mvp.model.MapProjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapProjectDetailModule_ProvideMapProjectDetailModelFactory implements Factory<MapProjectDetailContract.Model> {
  private final MapProjectDetailModule module;

  /**
   * Supplies the concrete model. Its binding, not this class, decides whether successive calls
   * share one instance.
   */
  private final Provider<MapProjectDetailModel> modelProvider;

  public MapProjectDetailModule_ProvideMapProjectDetailModelFactory(
      MapProjectDetailModule module, Provider<MapProjectDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapProjectDetailContract.Model get() {
    // The provider is always asked first on each call, so the module only sees a model that was
    // built without error.
    return provideMapProjectDetailModel(module, modelProvider.get());
  }

  public static MapProjectDetailModule_ProvideMapProjectDetailModelFactory create(
      MapProjectDetailModule module, Provider<MapProjectDetailModel> modelProvider) {
    // Does nothing beyond the constructor; neither argument is checked for null here.
    return new MapProjectDetailModule_ProvideMapProjectDetailModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built model, so tests can call it without a Provider. checkNotNull turns a
   * null from the module into a NullPointerException with the message below.
   */
  public static MapProjectDetailContract.Model provideMapProjectDetailModel(
      MapProjectDetailModule instance, MapProjectDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideMapProjectDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
