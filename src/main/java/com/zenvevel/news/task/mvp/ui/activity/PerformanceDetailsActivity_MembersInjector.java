/*
 * Links PerformanceDetailsActivity to its presenter. create and the constructor both just keep the
 * provider. injectMembers pulls one PerformanceDetailsPresenter from it and lets
 * BaseActivity_MembersInjector set it on the activity.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PerformanceDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceDetailsActivity_MembersInjector implements MembersInjector<PerformanceDetailsActivity> {
  /**
   * This is the only state the injector keeps, and it is final. One injector can therefore serve
   * any number of activities.
   */
  private final Provider<PerformanceDetailsPresenter> mPresenterProvider;

  public PerformanceDetailsActivity_MembersInjector(
      Provider<PerformanceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceDetailsActivity> create(
      Provider<PerformanceDetailsPresenter> mPresenterProvider) {
    return new PerformanceDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
