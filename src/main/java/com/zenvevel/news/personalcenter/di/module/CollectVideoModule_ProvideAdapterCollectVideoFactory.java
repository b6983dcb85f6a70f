/*
 * Supplies an AdapterCollectVideo from the module's no-argument provideAdapterCollectVideo each
 * time get is called; create builds the factory around a given module.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectVideoModule_ProvideAdapterCollectVideoFactory implements Factory<AdapterCollectVideo> {
  private final CollectVideoModule module;

  public CollectVideoModule_ProvideAdapterCollectVideoFactory(CollectVideoModule module) {
    this.module = module;
  }

  @Override
  public AdapterCollectVideo get() {
    return provideAdapterCollectVideo(module);
  }

  public static CollectVideoModule_ProvideAdapterCollectVideoFactory create(
      CollectVideoModule module) {
    return new CollectVideoModule_ProvideAdapterCollectVideoFactory(module);
  }

  public static AdapterCollectVideo provideAdapterCollectVideo(CollectVideoModule instance) {
    // A null adapter triggers NullPointerException with this message, and any other value passes
    // through untouched.
    return Preconditions.checkNotNull(
        instance.provideAdapterCollectVideo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
