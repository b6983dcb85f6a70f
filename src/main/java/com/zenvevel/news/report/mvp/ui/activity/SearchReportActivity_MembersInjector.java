/*
 * Fills the three injected members of a SearchReportActivity. The presenter goes through the base
 * activity injector, and the search history and industry topic adapters are written straight into
 * the activity's fields. One provider is kept per member, and each injectMembers call pulls a
 * value from every provider, so whether activities share objects depends on how each provider is
 * bound. The static inject methods can also be called alone to set a single adapter field.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic;
import com.zenvevel.news.report.mvp.presenter.SearchReportPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchReportActivity_MembersInjector implements MembersInjector<SearchReportActivity> {
  /**
   * Source of the presenter, asked once per injectMembers call.
   */
  private final Provider<SearchReportPresenter> mPresenterProvider;

  private final Provider<AdapterSearchHistory> adapterSearchHistoryProvider;

  private final Provider<AdapterIndustryTopic> adapterIndustryTopicProvider;

  public SearchReportActivity_MembersInjector(
      Provider<SearchReportPresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSearchHistoryProvider = adapterSearchHistoryProvider;
    this.adapterIndustryTopicProvider = adapterIndustryTopicProvider;
  }

  public static MembersInjector<SearchReportActivity> create(
      Provider<SearchReportPresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider) {
    return new SearchReportActivity_MembersInjector(mPresenterProvider, adapterSearchHistoryProvider, adapterIndustryTopicProvider);
  }

  @Override
  public void injectMembers(SearchReportActivity instance) {
    // Members are set in a fixed order: presenter first through BaseActivity_MembersInjector, then
    // the two adapters through this class's own static methods.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSearchHistory(instance, adapterSearchHistoryProvider.get());
    injectAdapterIndustryTopic(instance, adapterIndustryTopicProvider.get());
  }

  public static void injectAdapterSearchHistory(SearchReportActivity instance,
      AdapterSearchHistory adapterSearchHistory) {
    // The field must be reachable from this package for the plain assignment to compile; no null
    // check is made, so a null argument leaves the field null.
    instance.adapterSearchHistory = adapterSearchHistory;
  }

  public static void injectAdapterIndustryTopic(SearchReportActivity instance,
      AdapterIndustryTopic adapterIndustryTopic) {
    // Same direct write as the history adapter, with no check on the value passed in.
    instance.adapterIndustryTopic = adapterIndustryTopic;
  }
}
