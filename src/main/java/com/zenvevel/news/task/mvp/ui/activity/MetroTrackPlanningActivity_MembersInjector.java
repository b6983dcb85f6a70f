/*
 * Gives a MetroTrackPlanningActivity its MetroTrackPlanningPresenter as a Dagger MembersInjector,
 * storing one provider and resolving it only when injectMembers runs.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.MetroTrackPlanningPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroTrackPlanningActivity_MembersInjector implements MembersInjector<MetroTrackPlanningActivity> {
  private final Provider<MetroTrackPlanningPresenter> mPresenterProvider;

  public MetroTrackPlanningActivity_MembersInjector(
      Provider<MetroTrackPlanningPresenter> mPresenterProvider) {
    // Stored as given; nothing is validated until get() is called during injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MetroTrackPlanningActivity> create(
      Provider<MetroTrackPlanningPresenter> mPresenterProvider) {
    return new MetroTrackPlanningActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MetroTrackPlanningActivity instance) {
    // The presenter is passed to the base activity's injectMPresenter, which performs the
    // assignment; this class sets no field itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
