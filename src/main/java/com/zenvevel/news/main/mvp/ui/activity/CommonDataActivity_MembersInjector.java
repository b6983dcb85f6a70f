/*
 * Gives a CommonDataActivity its presenter. The class holds a single CommonDataPresenter provider,
 * set once through the constructor or create(). injectMembers draws a presenter from it and stores
 * it using the base activity's injector.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.CommonDataPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDataActivity_MembersInjector implements MembersInjector<CommonDataActivity> {
  private final Provider<CommonDataPresenter> mPresenterProvider;

  public CommonDataActivity_MembersInjector(Provider<CommonDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonDataActivity> create(
      Provider<CommonDataPresenter> mPresenterProvider) {
    return new CommonDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonDataActivity instance) {
    // Each call takes a new value from the provider. Whether it is the same instance as last time
    // depends on how that binding is scoped elsewhere.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
