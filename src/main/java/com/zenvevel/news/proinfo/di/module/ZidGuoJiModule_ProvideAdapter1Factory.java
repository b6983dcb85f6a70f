/*
 * Supplies an AdapterGetBidGj by calling ZidGuoJiModule.provideAdapter1 and rejecting a null
 * result. Nothing but the module reference is stored.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetBidGj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidGuoJiModule_ProvideAdapter1Factory implements Factory<AdapterGetBidGj> {
  private final ZidGuoJiModule module;

  public ZidGuoJiModule_ProvideAdapter1Factory(ZidGuoJiModule module) {
    this.module = module;
  }

  @Override
  public AdapterGetBidGj get() {
    return provideAdapter1(module);
  }

  public static ZidGuoJiModule_ProvideAdapter1Factory create(ZidGuoJiModule module) {
    return new ZidGuoJiModule_ProvideAdapter1Factory(module);
  }

  public static AdapterGetBidGj provideAdapter1(ZidGuoJiModule instance) {
    // A null adapter raises a NullPointerException with this message, so injection sites never
    // receive null.
    return Preconditions.checkNotNull(instance.provideAdapter1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
