/*
 * Gives an AchieveDetailSiKuActivity its presenter: the provider kept by the constructor is
 * queried in injectMembers, and the result goes, together with the activity, to the base-activity
 * injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AchieveDetailSiKuPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailSiKuActivity_MembersInjector implements MembersInjector<AchieveDetailSiKuActivity> {
  private final Provider<AchieveDetailSiKuPresenter> mPresenterProvider;

  public AchieveDetailSiKuActivity_MembersInjector(
      Provider<AchieveDetailSiKuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveDetailSiKuActivity> create(
      Provider<AchieveDetailSiKuPresenter> mPresenterProvider) {
    return new AchieveDetailSiKuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveDetailSiKuActivity instance) {
    // The presenter is obtained before the delegate call, so an exception from the provider leaves
    // the activity untouched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
