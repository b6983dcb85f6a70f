/*
 * Injects an AchieveDetailZjActivity's presenter from a stored Provider; construction, via the
 * constructor or create, must come before injectMembers, which does the single get-and-assign
 * step.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AchieveDetailZjPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailZjActivity_MembersInjector implements MembersInjector<AchieveDetailZjActivity> {
  private final Provider<AchieveDetailZjPresenter> mPresenterProvider;

  public AchieveDetailZjActivity_MembersInjector(
      Provider<AchieveDetailZjPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveDetailZjActivity> create(
      Provider<AchieveDetailZjPresenter> mPresenterProvider) {
    return new AchieveDetailZjActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveDetailZjActivity instance) {
    // The other activity injectors in this package call this same method, so they share one
    // presenter-assignment path.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
