/*
 * Attaches a ZheJPresenter to a ZheJActivity. injectMembers resolves the single stored provider
 * and forwards the result to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity;

import com.zenvevel.news.taskassay.mvp.presenter.ZheJPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZheJActivity_MembersInjector implements MembersInjector<ZheJActivity> {
  private final Provider<ZheJPresenter> mPresenterProvider;

  public ZheJActivity_MembersInjector(Provider<ZheJPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZheJActivity> create(Provider<ZheJPresenter> mPresenterProvider) {
    return new ZheJActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZheJActivity instance) {
    // The presenter is requested at injection time, once per call, and never earlier.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
