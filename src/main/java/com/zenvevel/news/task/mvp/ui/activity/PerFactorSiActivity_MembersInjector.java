/*
 * Supplies each PerFactorSiActivity with a presenter. create wraps the given provider in a new
 * injector, and injectMembers asks that provider for a presenter every time it runs, then passes
 * it to BaseActivity_MembersInjector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PerFactorSiPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerFactorSiActivity_MembersInjector implements MembersInjector<PerFactorSiActivity> {
  private final Provider<PerFactorSiPresenter> mPresenterProvider;

  public PerFactorSiActivity_MembersInjector(Provider<PerFactorSiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerFactorSiActivity> create(
      Provider<PerFactorSiPresenter> mPresenterProvider) {
    return new PerFactorSiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerFactorSiActivity instance) {
    // Each call asks the provider again, so injecting the same activity twice means two get calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
