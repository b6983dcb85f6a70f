/*
 * Gives each PerformanceScreenListActivity a PerformanceScreenListPresenter. The provider stored
 * at construction is read once per injectMembers call. The result is passed to
 * BaseActivity_MembersInjector, which is the only path by which this injector touches the
 * activity.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PerformanceScreenListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceScreenListActivity_MembersInjector implements MembersInjector<PerformanceScreenListActivity> {
  private final Provider<PerformanceScreenListPresenter> mPresenterProvider;

  public PerformanceScreenListActivity_MembersInjector(
      Provider<PerformanceScreenListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceScreenListActivity> create(
      Provider<PerformanceScreenListPresenter> mPresenterProvider) {
    return new PerformanceScreenListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceScreenListActivity instance) {
    // How many presenter objects exist across injections depends on how the provider is scoped,
    // not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
