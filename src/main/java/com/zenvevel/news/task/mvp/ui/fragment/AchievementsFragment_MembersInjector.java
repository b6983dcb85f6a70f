/*
 * Injects an AchievementsPresenter into an AchievementsFragment by reading the stored provider in
 * injectMembers and passing its result to the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.AchievementsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsFragment_MembersInjector implements MembersInjector<AchievementsFragment> {
  /**
   * Final and set once, so the provider cannot be swapped after the injector is built.
   */
  private final Provider<AchievementsPresenter> mPresenterProvider;

  public AchievementsFragment_MembersInjector(Provider<AchievementsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchievementsFragment> create(
      Provider<AchievementsPresenter> mPresenterProvider) {
    return new AchievementsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchievementsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
