/*
 * Supplies a CompanyRewardActivity with its presenter. The provider passed in through the
 * constructor or create() is queried once in each injectMembers call, and the
 * CompanyRewardPresenter it returns goes to the base activity's injector, which sets the inherited
 * presenter field.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.CompanyRewardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyRewardActivity_MembersInjector implements MembersInjector<CompanyRewardActivity> {
  private final Provider<CompanyRewardPresenter> mPresenterProvider;

  public CompanyRewardActivity_MembersInjector(Provider<CompanyRewardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyRewardActivity> create(
      Provider<CompanyRewardPresenter> mPresenterProvider) {
    return new CompanyRewardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyRewardActivity instance) {
    // This is the only member set for this activity type.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
