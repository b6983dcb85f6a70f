/*
 * Supplies an AccountSafeActivity with its AccountSafePresenter. It takes one presenter from the
 * held provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which performs the
 * actual field assignment.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.AccountSafePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSafeActivity_MembersInjector implements dagger.MembersInjector<AccountSafeActivity> {
  private final Provider<AccountSafePresenter> mPresenterProvider;

  public AccountSafeActivity_MembersInjector(Provider<AccountSafePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSafeActivity> create(Provider<AccountSafePresenter> mPresenterProvider) {
    return new AccountSafeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSafeActivity instance) {
    // The provider is asked anew on every call, so injecting the same activity twice may replace
    // its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
