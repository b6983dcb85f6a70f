/*
 * Supplies an AchieveActivity with its presenter for Dagger. The constructor or create() keeps a
 * provider of AchievePresenter, and each injectMembers call asks that provider for a presenter and
 * passes it to the base activity's injector.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.AchievePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveActivity_MembersInjector implements MembersInjector<AchieveActivity> {
  private final Provider<AchievePresenter> mPresenterProvider;

  public AchieveActivity_MembersInjector(Provider<AchievePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveActivity> create(
      Provider<AchievePresenter> mPresenterProvider) {
    return new AchieveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveActivity instance) {
    // get() runs once per injection. The constructor never checks the provider for null, so a null
    // provider only fails here, with a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
