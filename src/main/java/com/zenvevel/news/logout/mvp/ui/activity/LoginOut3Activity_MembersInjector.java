/*
 * Injects a LoginOut3Presenter into a LoginOut3Activity. The injector keeps the provider it is
 * built with, and each injectMembers call pulls one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for that activity.
 */
package com.zenvevel.news.logout.mvp.ui.activity;

import com.zenvevel.news.logout.mvp.presenter.LoginOut3Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOut3Activity_MembersInjector implements MembersInjector<LoginOut3Activity> {
  private final Provider<LoginOut3Presenter> mPresenterProvider;

  public LoginOut3Activity_MembersInjector(Provider<LoginOut3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginOut3Activity> create(
      Provider<LoginOut3Presenter> mPresenterProvider) {
    return new LoginOut3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginOut3Activity instance) {
    // Each injection calls get() again, so the provider's scope decides whether two activities
    // receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
