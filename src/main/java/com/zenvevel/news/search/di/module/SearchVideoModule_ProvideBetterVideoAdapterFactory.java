/*
 * Supplies a BetterVideoAdapter, a type from the videonews package, through SearchVideoModule;
 * each get() delegates to the module without caching.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoModule_ProvideBetterVideoAdapterFactory
    implements Factory<BetterVideoAdapter> {
  private final SearchVideoModule module;

  public SearchVideoModule_ProvideBetterVideoAdapterFactory(SearchVideoModule module) {
    this.module = module;
  }

  @Override
  public BetterVideoAdapter get() {
    return provideBetterVideoAdapter(module);
  }

  public static SearchVideoModule_ProvideBetterVideoAdapterFactory create(SearchVideoModule module) {
    return new SearchVideoModule_ProvideBetterVideoAdapterFactory(module);
  }

  /**
   * A null from provideBetterVideoAdapter becomes a NullPointerException with the message below.
   */
  public static BetterVideoAdapter provideBetterVideoAdapter(SearchVideoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBetterVideoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
