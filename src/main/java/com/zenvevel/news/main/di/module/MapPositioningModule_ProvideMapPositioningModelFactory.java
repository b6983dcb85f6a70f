/*
 * Resolves MapPositioningContract.Model in two steps. get() first takes a MapPositioningModel from
 * modelProvider, then gives it to MapPositioningModule.provideMapPositioningModel() and returns
 * the non-null result as the contract type.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MapPositioningContract;
import com.zenvevel.news.main.mvp.model.MapPositioningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapPositioningModule_ProvideMapPositioningModelFactory implements Factory<MapPositioningContract.Model> {
  private final MapPositioningModule module;

  /**
   * Supplies the concrete model. Whether each call gives a fresh or a shared instance depends on
   * how this provider is bound, not on this factory.
   */
  private final Provider<MapPositioningModel> modelProvider;

  public MapPositioningModule_ProvideMapPositioningModelFactory(
      MapPositioningModule module, Provider<MapPositioningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapPositioningContract.Model get() {
    // modelProvider.get() runs on every call, always before the module, so a failure in building
    // the model stops the call before the module is reached.
    return provideMapPositioningModel(module, modelProvider.get());
  }

  public static MapPositioningModule_ProvideMapPositioningModelFactory create(
      MapPositioningModule module, Provider<MapPositioningModel> modelProvider) {
    return new MapPositioningModule_ProvideMapPositioningModelFactory(module, modelProvider);
  }

  /**
   * Takes a model that is already resolved, so it can be called without a Provider. A null return
   * from the module throws NullPointerException with the message below.
   */
  public static MapPositioningContract.Model provideMapPositioningModel(
      MapPositioningModule instance, MapPositioningModel model) {
    return Preconditions.checkNotNull(
        instance.provideMapPositioningModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
