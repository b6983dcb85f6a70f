/*
 * Supplies an AdapterSearchHistory for the SearchReportModule graph. This factory is separate from
 * the SearchHavePayModule factory of the same adapter type, and each get() asks this module and
 * checks the result for null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchReportModule_ProvideAdapterSearchHistoryFactory implements Factory<AdapterSearchHistory> {
  private final SearchReportModule module;

  public SearchReportModule_ProvideAdapterSearchHistoryFactory(SearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearchHistory get() {
    return provideAdapterSearchHistory(module);
  }

  public static SearchReportModule_ProvideAdapterSearchHistoryFactory create(SearchReportModule module) {
    return new SearchReportModule_ProvideAdapterSearchHistoryFactory(module);
  }

  public static AdapterSearchHistory provideAdapterSearchHistory(SearchReportModule instance) {
    // NullPointerException with this message is thrown if the module returns null, halting
    // injection at this binding.
    return Preconditions.checkNotNull(instance.provideAdapterSearchHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
