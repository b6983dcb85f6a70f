/*
 * Supplies an AdapterShare from SourceShareSearchModule.provideAdapter(), asking the stored module
 * again on each get() and caching nothing.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareSearchModule_ProvideAdapterFactory implements Factory<AdapterShare> {
  private final SourceShareSearchModule module;

  public SourceShareSearchModule_ProvideAdapterFactory(SourceShareSearchModule module) {
    this.module = module;
  }

  @Override
  public AdapterShare get() {
    return provideAdapter(module);
  }

  /**
   * Same as the public constructor.
   */
  public static SourceShareSearchModule_ProvideAdapterFactory create(
      SourceShareSearchModule module) {
    return new SourceShareSearchModule_ProvideAdapterFactory(module);
  }

  public static AdapterShare provideAdapter(SourceShareSearchModule instance) {
    // Returns the module's adapter as is, or throws NullPointerException with this message if it
    // is null.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
