/*
 * Injects the presenter of a ComAchievementListActivity: the Provider captured by the constructor
 * or create is read in injectMembers, and the result is assigned through the base-activity
 * injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ComAchievementListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAchievementListActivity_MembersInjector implements MembersInjector<ComAchievementListActivity> {
  private final Provider<ComAchievementListPresenter> mPresenterProvider;

  public ComAchievementListActivity_MembersInjector(
      Provider<ComAchievementListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComAchievementListActivity> create(
      Provider<ComAchievementListPresenter> mPresenterProvider) {
    return new ComAchievementListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComAchievementListActivity instance) {
    // The activity instance must be created beforehand; this call only fills its presenter and
    // returns nothing.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
