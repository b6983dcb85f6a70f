/*
 * Gives an AchieveCheckInfoFragment its AchieveCheckInfoPresenter. The injector keeps only the
 * provider, so it holds no per-fragment state and can be reused for several fragments.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.AchieveCheckInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveCheckInfoFragment_MembersInjector implements MembersInjector<AchieveCheckInfoFragment> {
  private final Provider<AchieveCheckInfoPresenter> mPresenterProvider;

  public AchieveCheckInfoFragment_MembersInjector(
      Provider<AchieveCheckInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveCheckInfoFragment> create(
      Provider<AchieveCheckInfoPresenter> mPresenterProvider) {
    return new AchieveCheckInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveCheckInfoFragment instance) {
    // The fragment's own fields are not touched here; the presenter is only passed to
    // BaseFragment_MembersInjector.injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
