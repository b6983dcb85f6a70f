/*
 * Supplies an AdapterOrderReport from SearchHavePayModule each time get() is called, with a null
 * check on the module's result.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHavePayModule_ProvideAdapterOrderReportFactory implements Factory<AdapterOrderReport> {
  private final SearchHavePayModule module;

  public SearchHavePayModule_ProvideAdapterOrderReportFactory(SearchHavePayModule module) {
    this.module = module;
  }

  @Override
  public AdapterOrderReport get() {
    return provideAdapterOrderReport(module);
  }

  public static SearchHavePayModule_ProvideAdapterOrderReportFactory create(SearchHavePayModule module) {
    return new SearchHavePayModule_ProvideAdapterOrderReportFactory(module);
  }

  /**
   * Static, so a caller holding only the module can get the adapter without building a factory.
   * get() routes through here too, so the null check applies on both paths.
   */
  public static AdapterOrderReport provideAdapterOrderReport(SearchHavePayModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterOrderReport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
