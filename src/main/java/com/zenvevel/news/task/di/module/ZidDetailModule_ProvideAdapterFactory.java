/*
 * Supplies an AdapterRightDetail to Dagger by asking the ZidDetailModule given at construction.
 * Each get() repeats the module call, and nothing is cached here.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidDetailModule_ProvideAdapterFactory
    implements Factory<AdapterRightDetail> {
  private final ZidDetailModule module;

  public ZidDetailModule_ProvideAdapterFactory(ZidDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterRightDetail get() {
    return provideAdapter(module);
  }

  public static ZidDetailModule_ProvideAdapterFactory create(ZidDetailModule module) {
    return new ZidDetailModule_ProvideAdapterFactory(module);
  }

  /**
   * Static so the adapter can be taken from a module directly; a null return throws
   * NullPointerException with the message below.
   */
  public static AdapterRightDetail provideAdapter(ZidDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
