/*
 * Supplies an AchieveDetailCQActivity with its presenter: the provider is stored once by the
 * constructor or the static create factory, then read on each injectMembers call.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AchieveDetailCQPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailCQActivity_MembersInjector implements MembersInjector<AchieveDetailCQActivity> {
  private final Provider<AchieveDetailCQPresenter> mPresenterProvider;

  public AchieveDetailCQActivity_MembersInjector(
      Provider<AchieveDetailCQPresenter> mPresenterProvider) {
    // There is no null check here, so a null provider surfaces only later, as a
    // NullPointerException inside injectMembers.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveDetailCQActivity> create(
      Provider<AchieveDetailCQPresenter> mPresenterProvider) {
    return new AchieveDetailCQActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveDetailCQActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
