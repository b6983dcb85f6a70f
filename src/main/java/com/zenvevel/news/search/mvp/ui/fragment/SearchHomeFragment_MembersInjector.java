/*
 * Fills a SearchHomeFragment with its presenter and five adapters, each taken from a Provider kept
 * in a final field. injectMembers gives the presenter to
 * BaseFragment_MembersInjector.injectMPresenter. It then sets the history, hot, author,
 * recently-read and keyword adapters in that order. The static setters assign fields straight on
 * the fragment, so those fields need at least package visibility, and the setters can be used on
 * their own. The shape matches the start activity's injector, with AdapterAuthor added.
 */
package com.zenvevel.news.search.mvp.ui.fragment;

import com.zenvevel.news.search.mvp.presenter.SearchHomePresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeFragment_MembersInjector implements MembersInjector<SearchHomeFragment> {
  private final Provider<SearchHomePresenter> mPresenterProvider;

  private final Provider<AdapterSearchHistory> adapterSearchHistoryProvider;

  private final Provider<AdapterSearchHot> adapterSearchHotProvider;

  private final Provider<AdapterAuthor> adapterAuthorProvider;

  private final Provider<AdapterRecentlyRead> adapterRecentlyReadProvider;

  private final Provider<AdapterKeywordRelated> adapterKeywordProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SearchHomeFragment_MembersInjector(Provider<SearchHomePresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterSearchHot> adapterSearchHotProvider,
      Provider<AdapterAuthor> adapterAuthorProvider,
      Provider<AdapterRecentlyRead> adapterRecentlyReadProvider,
      Provider<AdapterKeywordRelated> adapterKeywordProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSearchHistoryProvider = adapterSearchHistoryProvider;
    this.adapterSearchHotProvider = adapterSearchHotProvider;
    this.adapterAuthorProvider = adapterAuthorProvider;
    this.adapterRecentlyReadProvider = adapterRecentlyReadProvider;
    this.adapterKeywordProvider = adapterKeywordProvider;
  }

  /**
   * Static shortcut for the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<SearchHomeFragment> create(
      Provider<SearchHomePresenter> mPresenterProvider,
      Provider<AdapterSearchHistory> adapterSearchHistoryProvider,
      Provider<AdapterSearchHot> adapterSearchHotProvider,
      Provider<AdapterAuthor> adapterAuthorProvider,
      Provider<AdapterRecentlyRead> adapterRecentlyReadProvider,
      Provider<AdapterKeywordRelated> adapterKeywordProvider) {
    return new SearchHomeFragment_MembersInjector(mPresenterProvider, adapterSearchHistoryProvider, adapterSearchHotProvider, adapterAuthorProvider, adapterRecentlyReadProvider, adapterKeywordProvider);
  }

  @Override
  public void injectMembers(SearchHomeFragment instance) {
    // One get() per provider per call. Injecting a second fragment, or the same one again, asks
    // every provider again, and whether that yields a new adapter or a shared one depends on how
    // each provider was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSearchHistory(instance, adapterSearchHistoryProvider.get());
    injectAdapterSearchHot(instance, adapterSearchHotProvider.get());
    // The author adapter is set after history and hot and before recently-read and keyword. A
    // throw here leaves the last two fields unset by this call.
    injectAdapterAuthor(instance, adapterAuthorProvider.get());
    injectAdapterRecentlyRead(instance, adapterRecentlyReadProvider.get());
    injectAdapterKeyword(instance, adapterKeywordProvider.get());
  }

  public static void injectAdapterSearchHistory(SearchHomeFragment instance,
      AdapterSearchHistory adapterSearchHistory) {
    instance.adapterSearchHistory = adapterSearchHistory;
  }

  public static void injectAdapterSearchHot(SearchHomeFragment instance,
      AdapterSearchHot adapterSearchHot) {
    instance.adapterSearchHot = adapterSearchHot;
  }

  /**
   * Sets only adapterAuthor and touches no other field; a null argument is stored as is.
   */
  public static void injectAdapterAuthor(SearchHomeFragment instance,
      AdapterAuthor adapterAuthor) {
    instance.adapterAuthor = adapterAuthor;
  }

  public static void injectAdapterRecentlyRead(SearchHomeFragment instance,
      AdapterRecentlyRead adapterRecentlyRead) {
    instance.adapterRecentlyRead = adapterRecentlyRead;
  }

  /**
   * The fragment field is named adapterKeyword but holds an AdapterKeywordRelated, the same type
   * the start activity's injector uses.
   */
  public static void injectAdapterKeyword(SearchHomeFragment instance,
      AdapterKeywordRelated adapterKeyword) {
    instance.adapterKeyword = adapterKeyword;
  }
}
