/*
 * Injects a RealNameCertifyActivity. The provider of RealNameCertifyPresenter received through the
 * constructor or create() is kept final. Each injectMembers call gets a presenter from it and
 * hands that presenter to the base activity's injector.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.RealNameCertifyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameCertifyActivity_MembersInjector implements MembersInjector<RealNameCertifyActivity> {
  private final Provider<RealNameCertifyPresenter> mPresenterProvider;

  public RealNameCertifyActivity_MembersInjector(
      Provider<RealNameCertifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealNameCertifyActivity> create(
      Provider<RealNameCertifyPresenter> mPresenterProvider) {
    return new RealNameCertifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameCertifyActivity instance) {
    // This is the only assignment made. A null provider, which is never checked when stored, fails
    // here with a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
