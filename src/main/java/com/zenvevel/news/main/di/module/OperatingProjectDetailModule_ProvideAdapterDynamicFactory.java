/*
 * Provides an AdapterDynamic through OperatingProjectDetailModule. Each get() asks the module
 * again, since no adapter is stored here, and a null adapter makes the call throw.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatingProjectDetailModule_ProvideAdapterDynamicFactory implements Factory<AdapterDynamic> {
  private final OperatingProjectDetailModule module;

  public OperatingProjectDetailModule_ProvideAdapterDynamicFactory(
      OperatingProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterDynamic get() {
    // Goes through the static method so that both ways of getting the adapter share one null
    // check.
    return provideAdapterDynamic(module);
  }

  public static OperatingProjectDetailModule_ProvideAdapterDynamicFactory create(
      OperatingProjectDetailModule module) {
    // Does nothing beyond calling the constructor; the module is not checked here.
    return new OperatingProjectDetailModule_ProvideAdapterDynamicFactory(module);
  }

  public static AdapterDynamic provideAdapterDynamic(OperatingProjectDetailModule instance) {
    // checkNotNull throws NullPointerException with the message below when provideAdapterDynamic()
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideAdapterDynamic(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
