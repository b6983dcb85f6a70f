/*
 * Injects a SearchHavePayActivity with four values: a SearchHavePayPresenter, an
 * AdapterSearchHistory, an AdapterOrderReport and an AdapterShare3. injectMembers reads each
 * provider once and writes the values in that order. The presenter is written through the base
 * activity injector, and the three adapters through this class's own static setters. Each static
 * setter can also be called alone to set one field.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.SearchHavePayPresenter;
import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHavePayActivity_MembersInjector implements MembersInjector<SearchHavePayActivity> {
  private final Provider<SearchHavePayPresenter> mPresenterProvider;

  private final Provider<AdapterSearchHistory> adapterSearchHistoryProvider;

  private final Provider<AdapterOrderReport> adapterOrderReportProvider;

  // Supplies the AdapterShare3 value, which is stored in the field named sourceShareAdapter.
  private final Provider<AdapterShare3> sourceShareAdapterProvider;

  // The argument order here must match create and the four field assignments, because all four
  // providers have distinct types and are passed by position.
  public SearchHavePayActivity_MembersInjector(Provider<SearchHavePayPresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterOrderReport> adapterOrderReportProvider,
      Provider<AdapterShare3> sourceShareAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSearchHistoryProvider = adapterSearchHistoryProvider;
    this.adapterOrderReportProvider = adapterOrderReportProvider;
    this.sourceShareAdapterProvider = sourceShareAdapterProvider;
  }

  public static MembersInjector<SearchHavePayActivity> create(
      Provider<SearchHavePayPresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterOrderReport> adapterOrderReportProvider,
      Provider<AdapterShare3> sourceShareAdapterProvider) {
    return new SearchHavePayActivity_MembersInjector(mPresenterProvider, adapterSearchHistoryProvider, adapterOrderReportProvider, sourceShareAdapterProvider);
  }

  @Override
  public void injectMembers(SearchHavePayActivity instance) {
    // The presenter goes first, then the search history, order report and share adapters, each
    // taken fresh from its provider on this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSearchHistory(instance, adapterSearchHistoryProvider.get());
    injectAdapterOrderReport(instance, adapterOrderReportProvider.get());
    injectSourceShareAdapter(instance, sourceShareAdapterProvider.get());
  }

  public static void injectAdapterSearchHistory(SearchHavePayActivity instance,
      AdapterSearchHistory adapterSearchHistory) {
    // Stores the history adapter unchanged; null is kept, and a later call overwrites it.
    instance.adapterSearchHistory = adapterSearchHistory;
  }

  public static void injectAdapterOrderReport(SearchHavePayActivity instance,
      AdapterOrderReport adapterOrderReport) {
    // Stores the order report adapter without any check.
    instance.adapterOrderReport = adapterOrderReport;
  }

  public static void injectSourceShareAdapter(SearchHavePayActivity instance,
      AdapterShare3 sourceShareAdapter) {
    // Writes the AdapterShare3 value into sourceShareAdapter, replacing any earlier value.
    instance.sourceShareAdapter = sourceShareAdapter;
  }
}
