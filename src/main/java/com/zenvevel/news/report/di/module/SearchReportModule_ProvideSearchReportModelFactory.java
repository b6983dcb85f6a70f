/*
 * Turns a SearchReportModel from modelProvider into the SearchReportContract.Model binding through
 * SearchReportModule. Each get() first fetches a model from the provider, then passes it to
 * provideSearchReportModel and verifies the result is not null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.SearchReportContract;
import com.zenvevel.news.report.mvp.model.SearchReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchReportModule_ProvideSearchReportModelFactory implements Factory<SearchReportContract.Model> {
  private final SearchReportModule module;

  /**
   * Source of the concrete model; it is read on every get(), so instance reuse is decided by this
   * provider's scope.
   */
  private final Provider<SearchReportModel> modelProvider;

  public SearchReportModule_ProvideSearchReportModelFactory(
      SearchReportModule module, Provider<SearchReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchReportContract.Model get() {
    return provideSearchReportModel(module, modelProvider.get());
  }

  public static SearchReportModule_ProvideSearchReportModelFactory create(
      SearchReportModule module, Provider<SearchReportModel> modelProvider) {
    return new SearchReportModule_ProvideSearchReportModelFactory(module, modelProvider);
  }

  public static SearchReportContract.Model provideSearchReportModel(
      SearchReportModule instance, SearchReportModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSearchReportModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
