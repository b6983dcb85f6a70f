/*
 * Supplies ZhouBianContract.View by calling the held ZhouBianModule's provideZhouBianView on each
 * get(). Each view is taken directly from that module method.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.ZhouBianContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhouBianModule_ProvideZhouBianViewFactory implements Factory<ZhouBianContract.View> {
  private final ZhouBianModule module;

  public ZhouBianModule_ProvideZhouBianViewFactory(ZhouBianModule module) {
    this.module = module;
  }

  @Override
  public ZhouBianContract.View get() {
    // Delegates to the static method so that the null check is applied on every call.
    return provideZhouBianView(module);
  }

  public static ZhouBianModule_ProvideZhouBianViewFactory create(ZhouBianModule module) {
    return new ZhouBianModule_ProvideZhouBianViewFactory(module);
  }

  public static ZhouBianContract.View provideZhouBianView(ZhouBianModule module) {
    // A null view from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideZhouBianView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
