/*
 * Supplies an AdapterKeywordRelated for the search start screen by delegating to
 * SearchStartModule, with a null check on every result.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchStartModule_ProvideAdapterKeywordRelatedFactory
    implements Factory<AdapterKeywordRelated> {
  private final SearchStartModule module;

  public SearchStartModule_ProvideAdapterKeywordRelatedFactory(SearchStartModule module) {
    this.module = module;
  }

  /**
   * No caching: repeated calls return whatever the module creates or returns on each call.
   */
  @Override
  public AdapterKeywordRelated get() {
    return provideAdapterKeywordRelated(module);
  }

  public static SearchStartModule_ProvideAdapterKeywordRelatedFactory create(
      SearchStartModule module) {
    return new SearchStartModule_ProvideAdapterKeywordRelatedFactory(module);
  }

  /**
   * Static so the module method can be invoked without constructing this factory.
   */
  public static AdapterKeywordRelated provideAdapterKeywordRelated(SearchStartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterKeywordRelated(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
