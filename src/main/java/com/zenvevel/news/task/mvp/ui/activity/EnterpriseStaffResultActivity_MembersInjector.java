/*
 * Fills the presenter dependency of an EnterpriseStaffResultActivity as a Dagger MembersInjector.
 * The provider is fixed at construction, and each injectMembers call fetches one presenter from it
 * and passes it on to the base activity's injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.EnterpriseStaffResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseStaffResultActivity_MembersInjector implements MembersInjector<EnterpriseStaffResultActivity> {
  private final Provider<EnterpriseStaffResultPresenter> mPresenterProvider;

  public EnterpriseStaffResultActivity_MembersInjector(
      Provider<EnterpriseStaffResultPresenter> mPresenterProvider) {
    // Stored as given with no null check, so a null provider only fails later, when injectMembers
    // calls get().
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseStaffResultActivity> create(
      Provider<EnterpriseStaffResultPresenter> mPresenterProvider) {
    return new EnterpriseStaffResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseStaffResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
