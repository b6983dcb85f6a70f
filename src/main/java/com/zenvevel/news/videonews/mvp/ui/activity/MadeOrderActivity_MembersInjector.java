/*
 * Supplies a MadeOrderActivity with its MadeOrderPresenter. The value from the single provider is
 * handed to BaseActivity_MembersInjector.injectMPresenter, so the field lives on the base activity
 * and is written by that injector.
 */
package com.zenvevel.news.videonews.mvp.ui.activity;

import com.zenvevel.news.videonews.mvp.presenter.MadeOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MadeOrderActivity_MembersInjector implements MembersInjector<MadeOrderActivity> {
  private final Provider<MadeOrderPresenter> mPresenterProvider;

  public MadeOrderActivity_MembersInjector(Provider<MadeOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MadeOrderActivity> create(
      Provider<MadeOrderPresenter> mPresenterProvider) {
    return new MadeOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MadeOrderActivity instance) {
    // Each injection pulls a value from the provider and overwrites any presenter already set on
    // the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
