/*
 * Supplies the AppOrderContract.View binding for Dagger by calling
 * AppOrderModule.provideAppOrderView on every get(), with no other inputs and no caching.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AppOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOrderModule_ProvideAppOrderViewFactory
    implements Factory<AppOrderContract.View> {
  private final AppOrderModule module;

  public AppOrderModule_ProvideAppOrderViewFactory(AppOrderModule module) {
    this.module = module;
  }

  @Override
  public AppOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAppOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module, so provideAppOrderView is not called until get() runs.
   */
  public static AppOrderModule_ProvideAppOrderViewFactory create(AppOrderModule module) {
    return new AppOrderModule_ProvideAppOrderViewFactory(module);
  }

  /** Proxies {@link AppOrderModule#provideAppOrderView()}. */
  public static AppOrderContract.View provideAppOrderView(AppOrderModule instance) {
    // A null view from the module fails here with a NullPointerException, as in get().
    return Preconditions.checkNotNull(
        instance.provideAppOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
