/*
 * Injects a RunRiskPresenter into RunRiskActivity instances. The stored provider is queried on
 * each injectMembers call, and the presenter is assigned through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.RunRiskPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunRiskActivity_MembersInjector implements MembersInjector<RunRiskActivity> {
  private final Provider<RunRiskPresenter> mPresenterProvider;

  public RunRiskActivity_MembersInjector(Provider<RunRiskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RunRiskActivity> create(
      Provider<RunRiskPresenter> mPresenterProvider) {
    return new RunRiskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RunRiskActivity instance) {
    // The provider is not null-checked at construction, so a null provider throws here instead.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
