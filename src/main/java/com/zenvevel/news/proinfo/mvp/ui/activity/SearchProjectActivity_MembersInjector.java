/*
 * Gives a SearchProjectActivity its presenter: create or the constructor stores one provider. Each
 * injectMembers call asks it for a presenter and passes that, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity;

import com.zenvevel.news.proinfo.mvp.presenter.SearchProjectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProjectActivity_MembersInjector implements MembersInjector<SearchProjectActivity> {
  private final Provider<SearchProjectPresenter> mPresenterProvider;

  public SearchProjectActivity_MembersInjector(
      Provider<SearchProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProjectActivity> create(
      Provider<SearchProjectPresenter> mPresenterProvider) {
    return new SearchProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProjectActivity instance) {
    // get() runs on every call, so injecting the same activity twice asks the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
