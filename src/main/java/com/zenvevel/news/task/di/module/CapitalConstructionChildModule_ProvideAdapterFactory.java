/*
 * Supplies AdapterCapitalConstruction objects for Dagger by forwarding each get() to
 * CapitalConstructionChildModule.provideAdapter and failing on null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterCapitalConstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapitalConstructionChildModule_ProvideAdapterFactory
    implements Factory<AdapterCapitalConstruction> {
  private final CapitalConstructionChildModule module;

  public CapitalConstructionChildModule_ProvideAdapterFactory(
      CapitalConstructionChildModule module) {
    this.module = module;
  }

  @Override
  public AdapterCapitalConstruction get() {
    // No caching: each get() is a new module call, so adapter reuse is decided by the module
    // alone.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, and the adapter is not built until get().
   */
  public static CapitalConstructionChildModule_ProvideAdapterFactory create(
      CapitalConstructionChildModule module) {
    return new CapitalConstructionChildModule_ProvideAdapterFactory(module);
  }

  /** Proxies {@link CapitalConstructionChildModule#provideAdapter()}. */
  public static AdapterCapitalConstruction provideAdapter(
      CapitalConstructionChildModule instance) {
    // Direct path with the module in hand, and a null adapter still throws.
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
