/*
 * Sets the VNewsDetailPresenter of a VNewsDetailActivity. The value is taken from one provider and
 * passed to BaseActivity_MembersInjector.injectMPresenter, since the presenter field belongs to
 * the base activity.
 */
package com.zenvevel.news.videonews.mvp.ui.activity;

import com.zenvevel.news.videonews.mvp.presenter.VNewsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VNewsDetailActivity_MembersInjector implements MembersInjector<VNewsDetailActivity> {
  private final Provider<VNewsDetailPresenter> mPresenterProvider;

  public VNewsDetailActivity_MembersInjector(Provider<VNewsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VNewsDetailActivity> create(
      Provider<VNewsDetailPresenter> mPresenterProvider) {
    return new VNewsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VNewsDetailActivity instance) {
    // The provider is consulted on every injection, and any earlier presenter on the activity is
    // overwritten.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
