/*
 * Produces an AdapterMainHot from MainFragmentModule each time get() runs. This factory keeps no
 * adapter of its own, so the module decides whether calls share one adapter.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentModule_ProvideAdapterMainHotFactory implements Factory<AdapterMainHot> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideAdapterMainHotFactory(MainFragmentModule module) {
    this.module = module;
  }

  @Override
  public AdapterMainHot get() {
    return provideAdapterMainHot(module);
  }

  public static MainFragmentModule_ProvideAdapterMainHotFactory create(MainFragmentModule module) {
    return new MainFragmentModule_ProvideAdapterMainHotFactory(module);
  }

  /**
   * Wraps the module call in checkNotNull, so a null adapter shows up as a NullPointerException
   * with the message below.
   */
  public static AdapterMainHot provideAdapterMainHot(MainFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterMainHot(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
