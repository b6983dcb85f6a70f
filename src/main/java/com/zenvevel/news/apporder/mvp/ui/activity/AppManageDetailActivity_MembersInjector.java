/*
 * Fills the presenter field of an AppManageDetailActivity for Dagger. Each injectMembers call
 * takes one presenter from the stored provider and passes it to the base activity's injector,
 * which does the actual write.
 */
package com.zenvevel.news.apporder.mvp.ui.activity;

import com.zenvevel.news.apporder.mvp.presenter.AppManageDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppManageDetailActivity_MembersInjector implements MembersInjector<AppManageDetailActivity> {
  private final Provider<AppManageDetailPresenter> mPresenterProvider;

  public AppManageDetailActivity_MembersInjector(
      Provider<AppManageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppManageDetailActivity> create(
      Provider<AppManageDetailPresenter> mPresenterProvider) {
    return new AppManageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppManageDetailActivity instance) {
    // No other activity field is set here, so any further injectable field would need its own
    // step.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
