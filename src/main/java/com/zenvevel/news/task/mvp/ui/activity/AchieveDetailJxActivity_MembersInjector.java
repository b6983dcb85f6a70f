/*
 * Wires an AchieveDetailJxActivity to its presenter by holding a Provider and, when injectMembers
 * runs, fetching a presenter and passing it to the shared base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AchieveDetailJxPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailJxActivity_MembersInjector implements MembersInjector<AchieveDetailJxActivity> {
  private final Provider<AchieveDetailJxPresenter> mPresenterProvider;

  public AchieveDetailJxActivity_MembersInjector(
      Provider<AchieveDetailJxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; it takes the provider and returns a new injector each time it
   * is called.
   */
  public static MembersInjector<AchieveDetailJxActivity> create(
      Provider<AchieveDetailJxPresenter> mPresenterProvider) {
    return new AchieveDetailJxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveDetailJxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
