/*
 * Supplies MapPositioningContract.View by calling MapPositioningModule.provideMapPositioningView()
 * on each get(). It keeps no copy and rejects a null view.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MapPositioningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapPositioningModule_ProvideMapPositioningViewFactory implements Factory<MapPositioningContract.View> {
  private final MapPositioningModule module;

  public MapPositioningModule_ProvideMapPositioningViewFactory(MapPositioningModule module) {
    // A null module is stored as it is and only fails when get() first calls a method on it.
    this.module = module;
  }

  @Override
  public MapPositioningContract.View get() {
    return provideMapPositioningView(module);
  }

  public static MapPositioningModule_ProvideMapPositioningViewFactory create(
      MapPositioningModule module) {
    return new MapPositioningModule_ProvideMapPositioningViewFactory(module);
  }

  public static MapPositioningContract.View provideMapPositioningView(
      MapPositioningModule instance) {
    // checkNotNull throws NullPointerException with the message below rather than letting a null
    // view reach the class that injects it.
    return Preconditions.checkNotNull(
        instance.provideMapPositioningView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
