/*
 * Supplies a SinglePageWebActivity with its presenter. The constructor or create stores a
 * presenter provider. Each injectMembers call then asks that provider for a presenter and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.SinglePageWebPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePageWebActivity_MembersInjector implements MembersInjector<SinglePageWebActivity> {
  private final Provider<SinglePageWebPresenter> mPresenterProvider;

  public SinglePageWebActivity_MembersInjector(Provider<SinglePageWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SinglePageWebActivity> create(
      Provider<SinglePageWebPresenter> mPresenterProvider) {
    return new SinglePageWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SinglePageWebActivity instance) {
    // get() is called on every injection, not once at construction. So a null provider only fails
    // here, with a NullPointerException, and nothing is handed to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
