/*
 * Supplies the presenter for a BuildingEnterpriseListActivity. The Provider passed to the
 * constructor or to create is the injector's only state, and injectMembers turns it into a
 * presenter and hands that to the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.BuildingEnterpriseListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingEnterpriseListActivity_MembersInjector implements MembersInjector<BuildingEnterpriseListActivity> {
  private final Provider<BuildingEnterpriseListPresenter> mPresenterProvider;

  public BuildingEnterpriseListActivity_MembersInjector(
      Provider<BuildingEnterpriseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildingEnterpriseListActivity> create(
      Provider<BuildingEnterpriseListPresenter> mPresenterProvider) {
    return new BuildingEnterpriseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingEnterpriseListActivity instance) {
    // Each call does one provider lookup, so injecting a second activity with this same injector
    // performs a second get.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
