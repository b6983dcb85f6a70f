/*
 * Injects a ProjectBasicInfoFragment's presenter, its only injected member. The provider is stored
 * once, and each injectMembers call fetches a ProjectBasicInfoPresenter from it and gives it to
 * the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.ProjectBasicInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectBasicInfoFragment_MembersInjector implements MembersInjector<ProjectBasicInfoFragment> {
  private final Provider<ProjectBasicInfoPresenter> mPresenterProvider;

  public ProjectBasicInfoFragment_MembersInjector(
      Provider<ProjectBasicInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectBasicInfoFragment> create(
      Provider<ProjectBasicInfoPresenter> mPresenterProvider) {
    return new ProjectBasicInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectBasicInfoFragment instance) {
    // Delegated because the presenter field is declared on the base fragment type.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
