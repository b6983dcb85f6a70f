/*
 * Injects a ProjectTrackActivity by taking one ProjectTrackPresenter from the stored provider and
 * passing it to the base activity injector's presenter setter. The activity therefore gets its
 * presenter through its base type's injector and not through a setter of its own.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.activity;

import com.zenvevel.news.qw_genzong.mvp.presenter.ProjectTrackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectTrackActivity_MembersInjector implements MembersInjector<ProjectTrackActivity> {
  private final Provider<ProjectTrackPresenter> mPresenterProvider;

  public ProjectTrackActivity_MembersInjector(Provider<ProjectTrackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectTrackActivity> create(
      Provider<ProjectTrackPresenter> mPresenterProvider) {
    return new ProjectTrackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectTrackActivity instance
) {
    // One get per injection, so each injected activity receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
