/*
 * Fills an AchieveDetailActivity's presenter from a Provider held since construction. The
 * constructor or create captures the provider, and each injectMembers call asks it for a presenter
 * and passes that to the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AchieveDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailActivity_MembersInjector implements MembersInjector<AchieveDetailActivity> {
  private final Provider<AchieveDetailPresenter> mPresenterProvider;

  public AchieveDetailActivity_MembersInjector(Provider<AchieveDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveDetailActivity> create(
      Provider<AchieveDetailPresenter> mPresenterProvider) {
    return new AchieveDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveDetailActivity instance) {
    // get() runs on every call, so injecting twice fetches from the provider twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
