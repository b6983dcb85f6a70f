/*
 * Supplies the ZZBWebViewActivityContract.View binding by calling the held
 * ZZBWebViewActivityModule's provideZZBWebViewActivityView each time get() runs, with no injected
 * dependencies.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.ZZBWebViewActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZZBWebViewActivityModule_ProvideZZBWebViewActivityViewFactory implements Factory<ZZBWebViewActivityContract.View> {
  /**
   * Set once by the constructor or create(), and every get() calls into it.
   */
  private final ZZBWebViewActivityModule module;

  public ZZBWebViewActivityModule_ProvideZZBWebViewActivityViewFactory(
      ZZBWebViewActivityModule module) {
    this.module = module;
  }

  @Override
  public ZZBWebViewActivityContract.View get() {
    return provideZZBWebViewActivityView(module);
  }

  public static ZZBWebViewActivityModule_ProvideZZBWebViewActivityViewFactory create(
      ZZBWebViewActivityModule module) {
    return new ZZBWebViewActivityModule_ProvideZZBWebViewActivityViewFactory(module);
  }

  public static ZZBWebViewActivityContract.View provideZZBWebViewActivityView(
      ZZBWebViewActivityModule instance) {
    // A null view from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideZZBWebViewActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
