/*
 * Injects a LoginOut2Presenter into a LoginOut2Activity. The provider is stored once, and each
 * injectMembers call takes a presenter from it and passes it to the base activity injector's
 * injectMPresenter, which sets the presenter on the instance.
 */
package com.zenvevel.news.logout.mvp.ui.activity;

import com.zenvevel.news.logout.mvp.presenter.LoginOut2Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOut2Activity_MembersInjector implements MembersInjector<LoginOut2Activity> {
  private final Provider<LoginOut2Presenter> mPresenterProvider;

  public LoginOut2Activity_MembersInjector(Provider<LoginOut2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginOut2Activity> create(
      Provider<LoginOut2Presenter> mPresenterProvider) {
    return new LoginOut2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginOut2Activity instance) {
    // The provider is asked on every call, so a fresh or reused presenter follows that provider's
    // scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
