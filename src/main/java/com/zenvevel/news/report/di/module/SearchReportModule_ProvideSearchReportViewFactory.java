/*
 * Provides the SearchReportContract.View binding by delegating to SearchReportModule on each
 * get(), with a null check on the result.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.SearchReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchReportModule_ProvideSearchReportViewFactory implements Factory<SearchReportContract.View> {
  private final SearchReportModule module;

  public SearchReportModule_ProvideSearchReportViewFactory(SearchReportModule module) {
    this.module = module;
  }

  @Override
  public SearchReportContract.View get() {
    return provideSearchReportView(module);
  }

  /**
   * Static counterpart of the constructor; returns a new factory bound to the given module.
   */
  public static SearchReportModule_ProvideSearchReportViewFactory create(SearchReportModule module) {
    return new SearchReportModule_ProvideSearchReportViewFactory(module);
  }

  public static SearchReportContract.View provideSearchReportView(SearchReportModule instance) {
    // A null view here throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
