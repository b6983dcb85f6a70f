/*
 * Gives a CapitalConstructionDetailActivity its presenter. The constructor and the static create
 * factory both just capture a Provider, and each injectMembers call reads that provider once and
 * forwards the value, with the activity, to the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.CapitalConstructionDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalConstructionDetailActivity_MembersInjector implements MembersInjector<CapitalConstructionDetailActivity> {
  private final Provider<CapitalConstructionDetailPresenter> mPresenterProvider;

  public CapitalConstructionDetailActivity_MembersInjector(
      Provider<CapitalConstructionDetailPresenter> mPresenterProvider) {
    // The provider is stored without validation, so a null here is only noticed when injectMembers
    // calls get.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CapitalConstructionDetailActivity> create(
      Provider<CapitalConstructionDetailPresenter> mPresenterProvider) {
    return new CapitalConstructionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CapitalConstructionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
