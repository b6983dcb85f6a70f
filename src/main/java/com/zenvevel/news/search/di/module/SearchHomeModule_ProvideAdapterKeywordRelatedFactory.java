/*
 * Supplies AdapterKeywordRelated objects from the SearchHomeModule kept from construction. get()
 * delegates to the static method, which calls provideAdapterKeywordRelated and fails with a
 * NullPointerException if the module returns null.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeModule_ProvideAdapterKeywordRelatedFactory implements Factory<AdapterKeywordRelated> {
  private final SearchHomeModule module;

  public SearchHomeModule_ProvideAdapterKeywordRelatedFactory(SearchHomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterKeywordRelated get() {
    return provideAdapterKeywordRelated(module);
  }

  public static SearchHomeModule_ProvideAdapterKeywordRelatedFactory create(SearchHomeModule module) {
    return new SearchHomeModule_ProvideAdapterKeywordRelatedFactory(module);
  }

  public static AdapterKeywordRelated provideAdapterKeywordRelated(SearchHomeModule module) {
    // Repeated calls reach the module each time; whether the same adapter comes back is up to the
    // module.
    return Preconditions.checkNotNull(module.provideAdapterKeywordRelated(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
