/*
 * Supplies MapProjectDetailContract.View by calling
 * MapProjectDetailModule.provideMapProjectDetailView() on each get(). It keeps no copy and rejects
 * null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MapProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapProjectDetailModule_ProvideMapProjectDetailViewFactory implements Factory<MapProjectDetailContract.View> {
  private final MapProjectDetailModule module;

  public MapProjectDetailModule_ProvideMapProjectDetailViewFactory(MapProjectDetailModule module) {
    // A null module is accepted here and only fails when get() calls a method on it.
    this.module = module;
  }

  @Override
  public MapProjectDetailContract.View get() {
    return provideMapProjectDetailView(module);
  }

  public static MapProjectDetailModule_ProvideMapProjectDetailViewFactory create(
      MapProjectDetailModule module) {
    return new MapProjectDetailModule_ProvideMapProjectDetailViewFactory(module);
  }

  public static MapProjectDetailContract.View provideMapProjectDetailView(
      MapProjectDetailModule instance) {
    // checkNotNull throws NullPointerException with the message below instead of returning a null
    // view to the class that injects it.
    return Preconditions.checkNotNull(
        instance.provideMapProjectDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
