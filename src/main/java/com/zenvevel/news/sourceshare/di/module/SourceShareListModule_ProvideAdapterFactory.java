/*
 * Supplies an AdapterShare from SourceShareListModule.provideAdapter(), calling the stored module
 * on each get() with no caching.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareListModule_ProvideAdapterFactory implements Factory<AdapterShare> {
  private final SourceShareListModule module;

  public SourceShareListModule_ProvideAdapterFactory(SourceShareListModule module) {
    this.module = module;
  }

  @Override
  public AdapterShare get() {
    return provideAdapter(module);
  }

  /**
   * Same as the public constructor.
   */
  public static SourceShareListModule_ProvideAdapterFactory create(SourceShareListModule module) {
    return new SourceShareListModule_ProvideAdapterFactory(module);
  }

  public static AdapterShare provideAdapter(SourceShareListModule instance) {
    // A null adapter makes checkNotNull throw NullPointerException with this message; otherwise
    // the module's object is returned as is.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
