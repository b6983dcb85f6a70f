/*
 * Supplies AdapterArea objects for Dagger by forwarding each get() to
 * AreaSelectModule.provideAdapterArea and refusing a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaSelectModule_ProvideAdapterAreaFactory
    implements Factory<AdapterArea> {
  private final AreaSelectModule module;

  public AreaSelectModule_ProvideAdapterAreaFactory(AreaSelectModule module) {
    this.module = module;
  }

  @Override
  public AdapterArea get() {
    // Two get() calls make two module calls, and whether they share one adapter depends on the
    // module alone.
    return Preconditions.checkNotNull(
        module.provideAdapterArea(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AreaSelectModule_ProvideAdapterAreaFactory create(AreaSelectModule module) {
    return new AreaSelectModule_ProvideAdapterAreaFactory(module);
  }

  /** Proxies {@link AreaSelectModule#provideAdapterArea()}. */
  public static AdapterArea provideAdapterArea(AreaSelectModule instance) {
    // Lets callers holding the module skip the factory while keeping the same null check.
    return Preconditions.checkNotNull(
        instance.provideAdapterArea(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
