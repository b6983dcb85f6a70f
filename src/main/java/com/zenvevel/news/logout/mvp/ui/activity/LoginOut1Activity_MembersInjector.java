/*
 * Injects a LoginOut1Presenter into a LoginOut1Activity. The injector holds a provider from
 * construction, or from create, and each injectMembers call takes one presenter from it and passes
 * it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.logout.mvp.ui.activity;

import com.zenvevel.news.logout.mvp.presenter.LoginOut1Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOut1Activity_MembersInjector implements MembersInjector<LoginOut1Activity> {
  private final Provider<LoginOut1Presenter> mPresenterProvider;

  public LoginOut1Activity_MembersInjector(Provider<LoginOut1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginOut1Activity> create(
      Provider<LoginOut1Presenter> mPresenterProvider) {
    return new LoginOut1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginOut1Activity instance) {
    // get() runs once per injection, so whether activities share one presenter depends on how the
    // provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
