/*
 * Hands an AchieveBidInfoFragment its AchieveBidInfoPresenter. The final provider field is read in
 * injectMembers, and the value it returns goes to the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.AchieveBidInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveBidInfoFragment_MembersInjector implements MembersInjector<AchieveBidInfoFragment> {
  private final Provider<AchieveBidInfoPresenter> mPresenterProvider;

  public AchieveBidInfoFragment_MembersInjector(
      Provider<AchieveBidInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveBidInfoFragment> create(
      Provider<AchieveBidInfoPresenter> mPresenterProvider) {
    // Does the same as calling the constructor directly, so callers may use either.
    return new AchieveBidInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveBidInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
