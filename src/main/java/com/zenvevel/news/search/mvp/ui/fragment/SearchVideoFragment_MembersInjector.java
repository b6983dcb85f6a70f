/*
 * Fills a SearchVideoFragment with its presenter, an AdapterSearchVideo from this search package
 * and a BetterVideoAdapter from the videonews package, each from a stored Provider. injectMembers
 * passes the presenter to BaseFragment_MembersInjector.injectMPresenter. It then assigns
 * adapterSearchVideo and betterVideoAdapter in that order through the static setters, which write
 * the fragment's fields directly.
 */
package com.zenvevel.news.search.mvp.ui.fragment;

import com.zenvevel.news.search.mvp.presenter.SearchVideoPresenter;
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchVideo;
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoFragment_MembersInjector implements MembersInjector<SearchVideoFragment> {
  private final Provider<SearchVideoPresenter> mPresenterProvider;

  private final Provider<AdapterSearchVideo> adapterSearchVideoProvider;

  /**
   * The only provider in these search injectors whose type comes from the videonews package.
   */
  private final Provider<BetterVideoAdapter> betterVideoAdapterProvider;

  public SearchVideoFragment_MembersInjector(Provider<SearchVideoPresenter> mPresenterProvider,
      Provider<AdapterSearchVideo> adapterSearchVideoProvider,
      Provider<BetterVideoAdapter> betterVideoAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSearchVideoProvider = adapterSearchVideoProvider;
    this.betterVideoAdapterProvider = betterVideoAdapterProvider;
  }

  public static MembersInjector<SearchVideoFragment> create(
      Provider<SearchVideoPresenter> mPresenterProvider,
      Provider<AdapterSearchVideo> adapterSearchVideoProvider,
      Provider<BetterVideoAdapter> betterVideoAdapterProvider) {
    return new SearchVideoFragment_MembersInjector(mPresenterProvider, adapterSearchVideoProvider, betterVideoAdapterProvider);
  }

  @Override
  public void injectMembers(SearchVideoFragment instance) {
    // Each get() is called once per injection, so a second call on the same fragment fetches all
    // three again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSearchVideo(instance, adapterSearchVideoProvider.get());
    injectBetterVideoAdapter(instance, betterVideoAdapterProvider.get());
  }

  public static void injectAdapterSearchVideo(SearchVideoFragment instance,
      AdapterSearchVideo adapterSearchVideo) {
    instance.adapterSearchVideo = adapterSearchVideo;
  }

  /**
   * Direct assignment with no checks; calling it alone replaces betterVideoAdapter and leaves the
   * other fields as they are.
   */
  public static void injectBetterVideoAdapter(SearchVideoFragment instance,
      BetterVideoAdapter betterVideoAdapter) {
    instance.betterVideoAdapter = betterVideoAdapter;
  }
}
