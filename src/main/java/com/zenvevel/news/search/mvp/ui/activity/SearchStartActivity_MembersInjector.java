/*
 * Fills a SearchStartActivity with its presenter and four list adapters, each drawn from its own
 * Provider held since construction. injectMembers hands the presenter to
 * BaseActivity_MembersInjector.injectMPresenter first. It then assigns the search-history, hot,
 * recently-read and keyword adapters in that order through the static inject methods. Those static
 * setters write the activity's fields directly, so the fields must stay visible within this
 * package. The setters can also be called alone to set one adapter without touching the others.
 */
package com.zenvevel.news.search.mvp.ui.activity;

import com.zenvevel.news.search.mvp.presenter.SearchStartPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStartActivity_MembersInjector implements MembersInjector<SearchStartActivity> {
  /**
   * Source of the presenter; it is asked once per injectMembers call.
   */
  private final Provider<SearchStartPresenter> mPresenterProvider;

  private final Provider<AdapterSearchHistory> adapterSearchHistoryProvider;

  private final Provider<AdapterSearchHot> adapterSearchHotProvider;

  private final Provider<AdapterRecentlyRead> adapterRecentlyReadProvider;

  private final Provider<AdapterKeywordRelated> adapterKeywordProvider;

  /**
   * The constructor only stores the five providers and fetches nothing, so building the injector
   * creates no presenter or adapter.
   */
  public SearchStartActivity_MembersInjector(Provider<SearchStartPresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterSearchHot> adapterSearchHotProvider,
      Provider<AdapterRecentlyRead> adapterRecentlyReadProvider,
      Provider<AdapterKeywordRelated> adapterKeywordProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSearchHistoryProvider = adapterSearchHistoryProvider;
    this.adapterSearchHotProvider = adapterSearchHotProvider;
    this.adapterRecentlyReadProvider = adapterRecentlyReadProvider;
    this.adapterKeywordProvider = adapterKeywordProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<SearchStartActivity> create(
      Provider<SearchStartPresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterSearchHot> adapterSearchHotProvider,
      Provider<AdapterRecentlyRead> adapterRecentlyReadProvider,
      Provider<AdapterKeywordRelated> adapterKeywordProvider) {
    return new SearchStartActivity_MembersInjector(mPresenterProvider, adapterSearchHistoryProvider, adapterSearchHotProvider, adapterRecentlyReadProvider, adapterKeywordProvider);
  }

  @Override
  public void injectMembers(SearchStartActivity instance) {
    // Each get() runs in the order written. If one provider throws, the fields set by earlier
    // lines stay set and the later fields keep their previous values.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSearchHistory(instance, adapterSearchHistoryProvider.get());
    injectAdapterSearchHot(instance, adapterSearchHotProvider.get());
    injectAdapterRecentlyRead(instance, adapterRecentlyReadProvider.get());
    injectAdapterKeyword(instance, adapterKeywordProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the activity's
   * adapterSearchHistory null.
   */
  public static void injectAdapterSearchHistory(SearchStartActivity instance,
      AdapterSearchHistory adapterSearchHistory) {
    instance.adapterSearchHistory = adapterSearchHistory;
  }

  public static void injectAdapterSearchHot(SearchStartActivity instance,
      AdapterSearchHot adapterSearchHot) {
    instance.adapterSearchHot = adapterSearchHot;
  }

  public static void injectAdapterRecentlyRead(SearchStartActivity instance,
      AdapterRecentlyRead adapterRecentlyRead) {
    instance.adapterRecentlyRead = adapterRecentlyRead;
  }

  public static void injectAdapterKeyword(SearchStartActivity instance,
      AdapterKeywordRelated adapterKeyword) {
    instance.adapterKeyword = adapterKeyword;
  }
}
