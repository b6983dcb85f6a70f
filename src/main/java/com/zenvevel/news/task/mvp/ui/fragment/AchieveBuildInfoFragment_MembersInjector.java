/*
 * Injects an AchieveBuildInfoFragment with an AchieveBuildInfoPresenter. The provider lookup is
 * deferred from construction until injectMembers, where the result is forwarded to the base
 * fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.AchieveBuildInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveBuildInfoFragment_MembersInjector implements MembersInjector<AchieveBuildInfoFragment> {
  private final Provider<AchieveBuildInfoPresenter> mPresenterProvider;

  public AchieveBuildInfoFragment_MembersInjector(
      Provider<AchieveBuildInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveBuildInfoFragment> create(
      Provider<AchieveBuildInfoPresenter> mPresenterProvider) {
    return new AchieveBuildInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveBuildInfoFragment instance) {
    // Nothing is checked here; a null presenter from get() is passed on unchanged to
    // injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
