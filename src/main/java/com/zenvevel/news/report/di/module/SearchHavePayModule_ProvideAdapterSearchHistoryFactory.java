/*
 * Supplies the AdapterSearchHistory for the SearchHavePayModule graph, calling the module's
 * provideAdapterSearchHistory on every get() and failing fast on null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHavePayModule_ProvideAdapterSearchHistoryFactory implements Factory<AdapterSearchHistory> {
  private final SearchHavePayModule module;

  public SearchHavePayModule_ProvideAdapterSearchHistoryFactory(SearchHavePayModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearchHistory get() {
    return provideAdapterSearchHistory(module);
  }

  public static SearchHavePayModule_ProvideAdapterSearchHistoryFactory create(SearchHavePayModule module) {
    return new SearchHavePayModule_ProvideAdapterSearchHistoryFactory(module);
  }

  public static AdapterSearchHistory provideAdapterSearchHistory(SearchHavePayModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than letting a null adapter be injected.
    return Preconditions.checkNotNull(instance.provideAdapterSearchHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
