/*
 * Hands an AppIntroductionActivity the presenter it needs: the Provider saved at construction is
 * read once per injectMembers call, and its value is given to the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AppIntroductionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppIntroductionActivity_MembersInjector implements MembersInjector<AppIntroductionActivity> {
  private final Provider<AppIntroductionPresenter> mPresenterProvider;

  public AppIntroductionActivity_MembersInjector(
      Provider<AppIntroductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppIntroductionActivity> create(
      Provider<AppIntroductionPresenter> mPresenterProvider) {
    return new AppIntroductionActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * One injector can fill any number of activities, since it keeps only the provider and no
   * per-activity state.
   */
  @Override
  public void injectMembers(AppIntroductionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
