/*
 * Gives a QuanGuoRoadNet1Activity its QuanGuoRoadNet1Presenter. The injector keeps one presenter
 * provider, and injectMembers passes the provider's current value to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity;

import com.zenvevel.news.taskassay.mvp.presenter.QuanGuoRoadNet1Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuanGuoRoadNet1Activity_MembersInjector implements MembersInjector<QuanGuoRoadNet1Activity> {
  private final Provider<QuanGuoRoadNet1Presenter> mPresenterProvider;

  public QuanGuoRoadNet1Activity_MembersInjector(
      Provider<QuanGuoRoadNet1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuanGuoRoadNet1Activity> create(
      Provider<QuanGuoRoadNet1Presenter> mPresenterProvider) {
    return new QuanGuoRoadNet1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuanGuoRoadNet1Activity instance) {
    // The provider is resolved on each call rather than once at construction, so the presenter is
    // obtained only when injection actually happens.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
