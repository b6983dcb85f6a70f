/*
 * Supplies an AdapterShare taken from SourceShareHomeModule.provideAdapter(); get() asks the
 * module anew each time and caches nothing.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareHomeModule_ProvideAdapterFactory implements Factory<AdapterShare> {
  private final SourceShareHomeModule module;

  public SourceShareHomeModule_ProvideAdapterFactory(SourceShareHomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterShare get() {
    return provideAdapter(module);
  }

  /**
   * Equivalent to the public constructor.
   */
  public static SourceShareHomeModule_ProvideAdapterFactory create(SourceShareHomeModule module) {
    return new SourceShareHomeModule_ProvideAdapterFactory(module);
  }

  public static AdapterShare provideAdapter(SourceShareHomeModule instance) {
    // Null from the module throws NullPointerException with this message, so get() either returns
    // a non-null adapter or fails.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
