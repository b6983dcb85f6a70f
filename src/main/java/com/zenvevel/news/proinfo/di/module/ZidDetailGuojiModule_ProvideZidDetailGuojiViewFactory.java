/*
 * Supplies ZidDetailGuojiContract.View from the stored ZidDetailGuojiModule. get() is routed
 * through the static provideZidDetailGuojiView, so both entry points enforce the same non-null
 * rule.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ZidDetailGuojiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidDetailGuojiModule_ProvideZidDetailGuojiViewFactory implements Factory<ZidDetailGuojiContract.View> {
  private final ZidDetailGuojiModule module;

  public ZidDetailGuojiModule_ProvideZidDetailGuojiViewFactory(ZidDetailGuojiModule module) {
    this.module = module;
  }

  @Override
  public ZidDetailGuojiContract.View get() {
    return provideZidDetailGuojiView(module);
  }

  public static ZidDetailGuojiModule_ProvideZidDetailGuojiViewFactory create(
      ZidDetailGuojiModule module) {
    return new ZidDetailGuojiModule_ProvideZidDetailGuojiViewFactory(module);
  }

  public static ZidDetailGuojiContract.View provideZidDetailGuojiView(ZidDetailGuojiModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message;
    // otherwise the module's view is returned as is.
    return Preconditions.checkNotNull(instance.provideZidDetailGuojiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
