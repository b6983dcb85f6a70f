/*
 * Provides a BetterVideoAdapter, from the videonews package, through MainDetailModule; each get()
 * calls the module method again, and a null adapter makes the call throw.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainDetailModule_ProvideBetterVideoAdapterFactory implements Factory<BetterVideoAdapter> {
  private final MainDetailModule module;

  public MainDetailModule_ProvideBetterVideoAdapterFactory(MainDetailModule module) {
    this.module = module;
  }

  @Override
  public BetterVideoAdapter get() {
    return provideBetterVideoAdapter(module);
  }

  public static MainDetailModule_ProvideBetterVideoAdapterFactory create(MainDetailModule module) {
    return new MainDetailModule_ProvideBetterVideoAdapterFactory(module);
  }

  /**
   * Static helper used by get(); Preconditions.checkNotNull raises a NullPointerException with the
   * message when the module returns null.
   */
  public static BetterVideoAdapter provideBetterVideoAdapter(MainDetailModule module) {
    return Preconditions.checkNotNull(module.provideBetterVideoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
