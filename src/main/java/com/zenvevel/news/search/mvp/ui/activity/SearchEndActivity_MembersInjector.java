/*
 * Fills a SearchEndActivity's presenter from one Provider. The constructor or create stores the
 * provider, and each injectMembers call fetches one SearchEndPresenter and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.search.mvp.ui.activity;

import com.zenvevel.news.search.mvp.presenter.SearchEndPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEndActivity_MembersInjector implements MembersInjector<SearchEndActivity> {
  private final Provider<SearchEndPresenter> mPresenterProvider;

  public SearchEndActivity_MembersInjector(Provider<SearchEndPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchEndActivity> create(
      Provider<SearchEndPresenter> mPresenterProvider) {
    return new SearchEndActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchEndActivity instance) {
    // get() runs on every call, so injecting the same activity twice asks the provider again
    // rather than reusing the first result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
