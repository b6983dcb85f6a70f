/*
 * Supplies the SinglePageWebContract.View binding by calling
 * SinglePageWebModule.provideSinglePageWebView on each get(). The static helper makes the same
 * null-checked call for callers that hold only the module.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.SinglePageWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SinglePageWebModule_ProvideSinglePageWebViewFactory implements Factory<SinglePageWebContract.View> {
  /**
   * No instance is kept here; every get() goes back to the module.
   */
  private final SinglePageWebModule module;

  public SinglePageWebModule_ProvideSinglePageWebViewFactory(SinglePageWebModule module) {
    this.module = module;
  }

  @Override
  public SinglePageWebContract.View get() {
    return provideSinglePageWebView(module);
  }

  public static SinglePageWebModule_ProvideSinglePageWebViewFactory create(
      SinglePageWebModule module) {
    return new SinglePageWebModule_ProvideSinglePageWebViewFactory(module);
  }

  public static SinglePageWebContract.View provideSinglePageWebView(SinglePageWebModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSinglePageWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
