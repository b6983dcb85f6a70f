/*
 * Gives a MineHomeActivity its MineHomePresenter. The presenter is taken from the single held
 * provider and set through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.MineHomePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomeActivity_MembersInjector implements dagger.MembersInjector<MineHomeActivity> {
  private final Provider<MineHomePresenter> mPresenterProvider;

  public MineHomeActivity_MembersInjector(Provider<MineHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineHomeActivity> create(Provider<MineHomePresenter> mPresenterProvider) {
    return new MineHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineHomeActivity instance) {
    // The provider is asked again each time, so a second injection of one activity may replace its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
