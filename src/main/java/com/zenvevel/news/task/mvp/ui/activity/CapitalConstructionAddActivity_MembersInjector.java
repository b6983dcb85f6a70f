/*
 * Injects the presenter of a CapitalConstructionAddActivity from a Provider stored by the
 * constructor or create; injectMembers does the lookup and delegates the assignment to the
 * base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.CapitalConstructionAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalConstructionAddActivity_MembersInjector implements MembersInjector<CapitalConstructionAddActivity> {
  private final Provider<CapitalConstructionAddPresenter> mPresenterProvider;

  public CapitalConstructionAddActivity_MembersInjector(
      Provider<CapitalConstructionAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CapitalConstructionAddActivity> create(
      Provider<CapitalConstructionAddPresenter> mPresenterProvider) {
    return new CapitalConstructionAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CapitalConstructionAddActivity instance) {
    // Only the presenter is set here; no other member of the activity is touched by this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
