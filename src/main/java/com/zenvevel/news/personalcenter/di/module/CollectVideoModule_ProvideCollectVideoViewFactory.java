/*
 * Hands out CollectVideoContract.View by calling the module's provideCollectVideoView each time
 * get is asked, with no caching in between.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CollectVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectVideoModule_ProvideCollectVideoViewFactory implements Factory<CollectVideoContract.View> {
  private final CollectVideoModule module;

  public CollectVideoModule_ProvideCollectVideoViewFactory(CollectVideoModule module) {
    this.module = module;
  }

  @Override
  public CollectVideoContract.View get() {
    return provideCollectVideoView(module);
  }

  public static CollectVideoModule_ProvideCollectVideoViewFactory create(CollectVideoModule module) {
    return new CollectVideoModule_ProvideCollectVideoViewFactory(module);
  }

  public static CollectVideoContract.View provideCollectVideoView(CollectVideoModule module) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message, so callers of get or of this static method never receive null.
    return Preconditions.checkNotNull(module.provideCollectVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
