/*
 * Supplies an AchieveCompletedInfoFragment with an AchieveCompletedInfoPresenter. The constructor
 * and create both store the provider, and injectMembers resolves it and forwards the presenter to
 * the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.AchieveCompletedInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveCompletedInfoFragment_MembersInjector implements MembersInjector<AchieveCompletedInfoFragment> {
  private final Provider<AchieveCompletedInfoPresenter> mPresenterProvider;

  public AchieveCompletedInfoFragment_MembersInjector(
      Provider<AchieveCompletedInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveCompletedInfoFragment> create(
      Provider<AchieveCompletedInfoPresenter> mPresenterProvider) {
    return new AchieveCompletedInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveCompletedInfoFragment instance) {
    // If get() throws, the exception leaves injectMembers before injectMPresenter runs, so the
    // fragment receives nothing.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
