/*
 * Sets up Risk1DetailActivity with its presenter. The injector stores a single
 * Risk1DetailPresenter provider, and each injectMembers call takes a presenter from it and gives
 * it to BaseActivity_MembersInjector to assign.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.Risk1DetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Risk1DetailActivity_MembersInjector implements MembersInjector<Risk1DetailActivity> {
  private final Provider<Risk1DetailPresenter> mPresenterProvider;

  public Risk1DetailActivity_MembersInjector(Provider<Risk1DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Risk1DetailActivity> create(
      Provider<Risk1DetailPresenter> mPresenterProvider) {
    return new Risk1DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Risk1DetailActivity instance) {
    // get runs on each injection, so presenter creation cost, if any, is paid at this point rather
    // than at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
