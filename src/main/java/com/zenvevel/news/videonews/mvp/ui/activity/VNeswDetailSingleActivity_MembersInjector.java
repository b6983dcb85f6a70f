/*
 * Gives a VNeswDetailSingleActivity its VNeswDetailSinglePresenter. The one provider's value is
 * passed to BaseActivity_MembersInjector.injectMPresenter, which writes the presenter field that
 * the base activity declares.
 */
package com.zenvevel.news.videonews.mvp.ui.activity;

import com.zenvevel.news.videonews.mvp.presenter.VNeswDetailSinglePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VNeswDetailSingleActivity_MembersInjector implements MembersInjector<VNeswDetailSingleActivity> {
  private final Provider<VNeswDetailSinglePresenter> mPresenterProvider;

  public VNeswDetailSingleActivity_MembersInjector(
      Provider<VNeswDetailSinglePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VNeswDetailSingleActivity> create(
      Provider<VNeswDetailSinglePresenter> mPresenterProvider) {
    return new VNeswDetailSingleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VNeswDetailSingleActivity instance) {
    // Each injection asks the provider again, so a repeated call replaces the current presenter
    // with whatever the provider now returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
