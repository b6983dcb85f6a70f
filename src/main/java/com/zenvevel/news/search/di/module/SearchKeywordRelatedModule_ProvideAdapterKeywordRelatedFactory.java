/*
 * Supplies AdapterKeywordRelated objects from a SearchKeywordRelatedModule, a separate source from
 * the SearchHomeModule factory for the same adapter type. get() delegates to the static method,
 * which calls provideAdapterKeywordRelated and throws a NullPointerException if the module returns
 * null.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchKeywordRelatedModule_ProvideAdapterKeywordRelatedFactory implements Factory<AdapterKeywordRelated> {
  private final SearchKeywordRelatedModule module;

  public SearchKeywordRelatedModule_ProvideAdapterKeywordRelatedFactory(
      SearchKeywordRelatedModule module) {
    this.module = module;
  }

  @Override
  public AdapterKeywordRelated get() {
    return provideAdapterKeywordRelated(module);
  }

  public static SearchKeywordRelatedModule_ProvideAdapterKeywordRelatedFactory create(
      SearchKeywordRelatedModule module) {
    return new SearchKeywordRelatedModule_ProvideAdapterKeywordRelatedFactory(module);
  }

  public static AdapterKeywordRelated provideAdapterKeywordRelated(
      SearchKeywordRelatedModule module) {
    // Each call reaches the module again; whether the same adapter comes back depends on the
    // module, not on this factory.
    return Preconditions.checkNotNull(module.provideAdapterKeywordRelated(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
