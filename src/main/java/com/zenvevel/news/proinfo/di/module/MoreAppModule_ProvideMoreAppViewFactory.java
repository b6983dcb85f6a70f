/*
 * Supplies MoreAppContract.View on demand by calling MoreAppModule.provideMoreAppView.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.MoreAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreAppModule_ProvideMoreAppViewFactory implements Factory<MoreAppContract.View> {
  private final MoreAppModule module;

  public MoreAppModule_ProvideMoreAppViewFactory(MoreAppModule module) {
    this.module = module;
  }

  @Override
  public MoreAppContract.View get() {
    // Holds no cached view, so each request calls the module again.
    return provideMoreAppView(module);
  }

  public static MoreAppModule_ProvideMoreAppViewFactory create(MoreAppModule module) {
    return new MoreAppModule_ProvideMoreAppViewFactory(module);
  }

  public static MoreAppContract.View provideMoreAppView(MoreAppModule instance) {
    // A null return from the module becomes a NullPointerException with the given message instead
    // of an injected null.
    return Preconditions.checkNotNull(instance.provideMoreAppView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
