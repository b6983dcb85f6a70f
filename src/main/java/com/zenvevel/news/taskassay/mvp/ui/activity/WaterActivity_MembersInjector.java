/*
 * Supplies a WaterActivity with a WaterPresenter. The presenter is taken from the stored provider
 * and handed with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity;

import com.zenvevel.news.taskassay.mvp.presenter.WaterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterActivity_MembersInjector implements MembersInjector<WaterActivity> {
  private final Provider<WaterPresenter> mPresenterProvider;

  public WaterActivity_MembersInjector(Provider<WaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterActivity> create(Provider<WaterPresenter> mPresenterProvider) {
    return new WaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterActivity instance) {
    // No presenter is kept between calls. Each injection asks the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
