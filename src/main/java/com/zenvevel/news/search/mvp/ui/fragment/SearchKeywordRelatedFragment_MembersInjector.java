/*
 * Fills a SearchKeywordRelatedFragment with a presenter and one AdapterKeywordRelated, each from a
 * Provider held in a final field. injectMembers hands the presenter to
 * BaseFragment_MembersInjector.injectMPresenter and then assigns adapterKeywordRelated. create is
 * a static shortcut for the constructor.
 */
package com.zenvevel.news.search.mvp.ui.fragment;

import com.zenvevel.news.search.mvp.presenter.SearchKeywordRelatedPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterKeywordRelated;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchKeywordRelatedFragment_MembersInjector implements MembersInjector<SearchKeywordRelatedFragment> {
  private final Provider<SearchKeywordRelatedPresenter> mPresenterProvider;

  private final Provider<AdapterKeywordRelated> adapterKeywordRelatedProvider;

  public SearchKeywordRelatedFragment_MembersInjector(
      Provider<SearchKeywordRelatedPresenter> mPresenterProvider,
      Provider<AdapterKeywordRelated> adapterKeywordRelatedProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterKeywordRelatedProvider = adapterKeywordRelatedProvider;
  }

  public static MembersInjector<SearchKeywordRelatedFragment> create(
      Provider<SearchKeywordRelatedPresenter> mPresenterProvider,
      Provider<AdapterKeywordRelated> adapterKeywordRelatedProvider) {
    return new SearchKeywordRelatedFragment_MembersInjector(mPresenterProvider, adapterKeywordRelatedProvider);
  }

  @Override
  public void injectMembers(SearchKeywordRelatedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Writes adapterKeywordRelated directly, so the fragment's field name must match and stay
    // reachable from this package.
    injectAdapterKeywordRelated(instance, adapterKeywordRelatedProvider.get());
  }

  /**
   * Usable on its own to swap the adapter on an existing fragment without fetching a presenter;
   * null is stored unchecked.
   */
  public static void injectAdapterKeywordRelated(SearchKeywordRelatedFragment instance,
      AdapterKeywordRelated adapterKeywordRelated) {
    instance.adapterKeywordRelated = adapterKeywordRelated;
  }
}
