/*
 * Puts a PerFactorPresenter into each PerFactorActivity it is given. The provider passed to create
 * or to the constructor is stored, and every injectMembers call takes one presenter from it and
 * hands it to the shared BaseActivity_MembersInjector helper.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PerFactorPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerFactorActivity_MembersInjector implements MembersInjector<PerFactorActivity> {
  /**
   * The constructor does not check this for null, so a null provider only fails when injectMembers
   * calls get.
   */
  private final Provider<PerFactorPresenter> mPresenterProvider;

  public PerFactorActivity_MembersInjector(Provider<PerFactorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerFactorActivity> create(
      Provider<PerFactorPresenter> mPresenterProvider) {
    return new PerFactorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerFactorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
