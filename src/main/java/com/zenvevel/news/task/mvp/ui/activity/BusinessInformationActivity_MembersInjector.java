/*
 * Links a BusinessInformationActivity to its presenter; the injector stores a Provider at
 * construction and, on injectMembers, gets a presenter from it and lets the base-activity injector
 * assign it.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.BusinessInformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessInformationActivity_MembersInjector implements MembersInjector<BusinessInformationActivity> {
  private final Provider<BusinessInformationPresenter> mPresenterProvider;

  public BusinessInformationActivity_MembersInjector(
      Provider<BusinessInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessInformationActivity> create(
      Provider<BusinessInformationPresenter> mPresenterProvider) {
    // Each call makes a new injector around the given provider; two injectors built on one
    // provider share it.
    return new BusinessInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
