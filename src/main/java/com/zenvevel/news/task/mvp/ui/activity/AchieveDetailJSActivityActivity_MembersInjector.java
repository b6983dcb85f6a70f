/*
 * Injects the presenter of an AchieveDetailJSActivityActivity. The constructor keeps a Provider
 * and create calls that same constructor; injectMembers pulls one presenter per call and hands it,
 * with the activity, to the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AchieveDetailJSActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailJSActivityActivity_MembersInjector implements MembersInjector<AchieveDetailJSActivityActivity> {
  private final Provider<AchieveDetailJSActivityPresenter> mPresenterProvider;

  public AchieveDetailJSActivityActivity_MembersInjector(
      Provider<AchieveDetailJSActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveDetailJSActivityActivity> create(
      Provider<AchieveDetailJSActivityPresenter> mPresenterProvider) {
    return new AchieveDetailJSActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveDetailJSActivityActivity instance) {
    // The instance must already exist; this only sets a member and does not construct the
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
