/*
 * Supplies a ChooseHonTypeActivity with its presenter by storing a Provider and, when
 * injectMembers runs, getting a presenter and giving it to the base-activity injector to assign.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ChooseHonTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHonTypeActivity_MembersInjector implements MembersInjector<ChooseHonTypeActivity> {
  private final Provider<ChooseHonTypePresenter> mPresenterProvider;

  public ChooseHonTypeActivity_MembersInjector(
      Provider<ChooseHonTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This static factory takes the same argument as the constructor and returns a new injector on
   * every call.
   */
  public static MembersInjector<ChooseHonTypeActivity> create(
      Provider<ChooseHonTypePresenter> mPresenterProvider) {
    return new ChooseHonTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseHonTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
