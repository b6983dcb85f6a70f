/*
 * Fills only a SearchResultFragment's presenter. The constructor or create stores a
 * Provider<SearchResultPresenter>, and each injectMembers call fetches one presenter and passes
 * it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.search.mvp.ui.fragment;

import com.zenvevel.news.search.mvp.presenter.SearchResultPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  public SearchResultFragment_MembersInjector(
      Provider<SearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> mPresenterProvider) {
    return new SearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // No adapter is injected here, unlike the sibling fragment injectors.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
