/*
 * Supplies CollectRcContract.View from the held CollectRcModule's provideCollectRcView and takes
 * no other dependencies. Each get calls the module again. A null view causes a
 * NullPointerException with the given message instead of being returned.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.contract.CollectRcContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectRcModule_ProvideCollectRcViewFactory implements Factory<CollectRcContract.View> {
  private final CollectRcModule module;

  public CollectRcModule_ProvideCollectRcViewFactory(CollectRcModule module) {
    this.module = module;
  }

  @Override
  public CollectRcContract.View get() {
    return provideCollectRcView(module);
  }

  public static CollectRcModule_ProvideCollectRcViewFactory create(CollectRcModule module) {
    return new CollectRcModule_ProvideCollectRcViewFactory(module);
  }

  public static CollectRcContract.View provideCollectRcView(CollectRcModule module) {
    // No provider is involved, so this factory depends only on the module instance.
    return Preconditions.checkNotNull(module.provideCollectRcView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
