/*
 * Presenter injection for PerformanceScreeningActivity. The injector keeps the provider it was
 * built with, and on each injectMembers call it obtains a PerformanceScreeningPresenter from it.
 * It delegates the assignment to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PerformanceScreeningPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceScreeningActivity_MembersInjector implements MembersInjector<PerformanceScreeningActivity> {
  private final Provider<PerformanceScreeningPresenter> mPresenterProvider;

  public PerformanceScreeningActivity_MembersInjector(
      Provider<PerformanceScreeningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceScreeningActivity> create(
      Provider<PerformanceScreeningPresenter> mPresenterProvider) {
    return new PerformanceScreeningActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceScreeningActivity instance) {
    // Nothing else on the activity is set here; only the presenter supplied by the provider
    // reaches it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
