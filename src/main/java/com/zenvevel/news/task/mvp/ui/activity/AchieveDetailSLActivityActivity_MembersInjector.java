/*
 * Sets the presenter on an AchieveDetailSLActivityActivity. A Provider captured at construction is
 * the only state; each injectMembers call takes a value from it, with no caching here, and
 * delegates the field assignment to the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AchieveDetailSLActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailSLActivityActivity_MembersInjector implements MembersInjector<AchieveDetailSLActivityActivity> {
  /**
   * The field is final, so the provider cannot be swapped after construction; a different binding
   * needs a new injector.
   */
  private final Provider<AchieveDetailSLActivityPresenter> mPresenterProvider;

  public AchieveDetailSLActivityActivity_MembersInjector(
      Provider<AchieveDetailSLActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveDetailSLActivityActivity> create(
      Provider<AchieveDetailSLActivityPresenter> mPresenterProvider) {
    return new AchieveDetailSLActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveDetailSLActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
