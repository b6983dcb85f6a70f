/*
 * Supplies an AdapterSearchHistory through SearchStartModule, calling the module's provide method
 * on every get() and keeping nothing between calls.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchStartModule_ProvideAdapterSearchHistoryFactory
    implements Factory<AdapterSearchHistory> {
  private final SearchStartModule module;

  public SearchStartModule_ProvideAdapterSearchHistoryFactory(SearchStartModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearchHistory get() {
    return provideAdapterSearchHistory(module);
  }

  /**
   * Equivalent to the constructor; both simply store the module.
   */
  public static SearchStartModule_ProvideAdapterSearchHistoryFactory create(
      SearchStartModule module) {
    return new SearchStartModule_ProvideAdapterSearchHistoryFactory(module);
  }

  /**
   * A null from provideAdapterSearchHistory fails fast with a NullPointerException.
   */
  public static AdapterSearchHistory provideAdapterSearchHistory(SearchStartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterSearchHistory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
