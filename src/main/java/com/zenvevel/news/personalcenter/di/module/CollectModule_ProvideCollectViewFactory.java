/*
 * Provides the collect contract view by calling the module's provideCollectView whenever get is
 * called; the factory keeps only the module.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectModule_ProvideCollectViewFactory implements Factory<CollectContract.View> {
  private final CollectModule module;

  public CollectModule_ProvideCollectViewFactory(CollectModule module) {
    this.module = module;
  }

  @Override
  public CollectContract.View get() {
    return provideCollectView(module);
  }

  public static CollectModule_ProvideCollectViewFactory create(CollectModule module) {
    return new CollectModule_ProvideCollectViewFactory(module);
  }

  public static CollectContract.View provideCollectView(CollectModule instance) {
    // A null view raises NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideCollectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
