/*
 * Injects a ReportPlaceOrderActivity with its presenter only. The value comes from the one stored
 * provider and is written by the base activity injector's setter.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.ReportPlaceOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportPlaceOrderActivity_MembersInjector implements MembersInjector<ReportPlaceOrderActivity> {
  private final Provider<ReportPlaceOrderPresenter> mPresenterProvider;

  public ReportPlaceOrderActivity_MembersInjector(
      Provider<ReportPlaceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Same result as the constructor, but typed as MembersInjector.
  public static MembersInjector<ReportPlaceOrderActivity> create(
      Provider<ReportPlaceOrderPresenter> mPresenterProvider) {
    return new ReportPlaceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportPlaceOrderActivity instance) {
    // The provider is queried each time, so this class caches no presenter between injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
