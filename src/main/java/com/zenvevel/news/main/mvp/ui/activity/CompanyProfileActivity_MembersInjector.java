/*
 * Dagger uses this to fill a CompanyProfileActivity's presenter. It holds one final
 * CompanyProfilePresenter provider, and injectMembers forwards a value from it to the base
 * activity's injector. create() and the constructor do the same thing, so either one can build the
 * injector.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.CompanyProfilePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyProfileActivity_MembersInjector implements MembersInjector<CompanyProfileActivity> {
  private final Provider<CompanyProfilePresenter> mPresenterProvider;

  public CompanyProfileActivity_MembersInjector(Provider<CompanyProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyProfileActivity> create(
      Provider<CompanyProfilePresenter> mPresenterProvider) {
    return new CompanyProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyProfileActivity instance) {
    // The provider is not checked when it is stored. A null provider fails here, at the first
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
