/*
 * Supplies AdapterSearchHistory objects by calling provideAdapterSearchHistory on the
 * SearchHomeModule kept from construction. get() and the static method share one path. A null from
 * the module is rejected with a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeModule_ProvideAdapterSearchHistoryFactory implements Factory<AdapterSearchHistory> {
  private final SearchHomeModule module;

  public SearchHomeModule_ProvideAdapterSearchHistoryFactory(SearchHomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearchHistory get() {
    return provideAdapterSearchHistory(module);
  }

  public static SearchHomeModule_ProvideAdapterSearchHistoryFactory create(SearchHomeModule module) {
    return new SearchHomeModule_ProvideAdapterSearchHistoryFactory(module);
  }

  public static AdapterSearchHistory provideAdapterSearchHistory(SearchHomeModule module) {
    // Nothing is stored here, so every get() call reaches the module again.
    return Preconditions.checkNotNull(module.provideAdapterSearchHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
