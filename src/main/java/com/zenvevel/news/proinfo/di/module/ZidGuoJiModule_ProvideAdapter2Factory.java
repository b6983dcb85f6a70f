/*
 * Supplies an AdapterGetWinBidGj by calling ZidGuoJiModule.provideAdapter2. It sits beside the
 * provideAdapter1 factory for the same module but binds a different adapter type.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetWinBidGj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidGuoJiModule_ProvideAdapter2Factory implements Factory<AdapterGetWinBidGj> {
  private final ZidGuoJiModule module;

  public ZidGuoJiModule_ProvideAdapter2Factory(ZidGuoJiModule module) {
    this.module = module;
  }

  @Override
  public AdapterGetWinBidGj get() {
    return provideAdapter2(module);
  }

  public static ZidGuoJiModule_ProvideAdapter2Factory create(ZidGuoJiModule module) {
    return new ZidGuoJiModule_ProvideAdapter2Factory(module);
  }

  public static AdapterGetWinBidGj provideAdapter2(ZidGuoJiModule instance) {
    // A null result from provideAdapter2 is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
