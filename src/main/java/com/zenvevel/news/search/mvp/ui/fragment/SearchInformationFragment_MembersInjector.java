/*
 * Fills a SearchInformationFragment with its presenter, an AdapterInfo and an AdapterSearchHot,
 * each drawn from a stored Provider. injectMembers passes the presenter to
 * BaseFragment_MembersInjector.injectMPresenter, then sets adapterInfo and adapterHot in that
 * order.
 */
package com.zenvevel.news.search.mvp.ui.fragment;

import com.zenvevel.news.search.mvp.presenter.SearchInformationPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterInfo;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInformationFragment_MembersInjector implements MembersInjector<SearchInformationFragment> {
  private final Provider<SearchInformationPresenter> mPresenterProvider;

  private final Provider<AdapterInfo> adapterInfoProvider;

  /**
   * Supplies AdapterSearchHot, the same adapter type the home fragment and start activity receive,
   * stored here under the field adapterHot.
   */
  private final Provider<AdapterSearchHot> adapterHotProvider;

  public SearchInformationFragment_MembersInjector(
      Provider<SearchInformationPresenter> mPresenterProvider,
      Provider<AdapterInfo> adapterInfoProvider, Provider<AdapterSearchHot> adapterHotProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterInfoProvider = adapterInfoProvider;
    this.adapterHotProvider = adapterHotProvider;
  }

  public static MembersInjector<SearchInformationFragment> create(
      Provider<SearchInformationPresenter> mPresenterProvider,
      Provider<AdapterInfo> adapterInfoProvider, Provider<AdapterSearchHot> adapterHotProvider) {
    return new SearchInformationFragment_MembersInjector(mPresenterProvider, adapterInfoProvider, adapterHotProvider);
  }

  @Override
  public void injectMembers(SearchInformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterInfo(instance, adapterInfoProvider.get());
    // Runs after adapterInfo is set. If adapterHotProvider.get() throws, the fragment keeps its
    // presenter and adapterInfo but gets no new adapterHot.
    injectAdapterHot(instance, adapterHotProvider.get());
  }

  public static void injectAdapterInfo(SearchInformationFragment instance, AdapterInfo adapterInfo) {
    instance.adapterInfo = adapterInfo;
  }

  /**
   * Direct assignment that can be called alone to replace adapterHot without fetching anything.
   */
  public static void injectAdapterHot(SearchInformationFragment instance,
      AdapterSearchHot adapterHot) {
    instance.adapterHot = adapterHot;
  }
}
