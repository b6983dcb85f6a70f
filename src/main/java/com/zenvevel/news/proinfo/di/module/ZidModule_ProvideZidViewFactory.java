/*
 * Supplies ZidContract.View by delegating to ZidModule.provideZidView and rejecting null. get()
 * reuses the static helper.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ZidContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidModule_ProvideZidViewFactory implements Factory<ZidContract.View> {
  private final ZidModule module;

  public ZidModule_ProvideZidViewFactory(ZidModule module) {
    this.module = module;
  }

  @Override
  public ZidContract.View get() {
    return provideZidView(module);
  }

  public static ZidModule_ProvideZidViewFactory create(ZidModule module) {
    return new ZidModule_ProvideZidViewFactory(module);
  }

  public static ZidContract.View provideZidView(ZidModule instance) {
    // A NullPointerException with this message is thrown if the module yields null; any non-null
    // view passes through unchanged.
    return Preconditions.checkNotNull(instance.provideZidView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
