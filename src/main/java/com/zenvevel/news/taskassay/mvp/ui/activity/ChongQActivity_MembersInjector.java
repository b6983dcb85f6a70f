/*
 * Injects a ChongQPresenter into a ChongQActivity. The presenter comes from the single stored
 * provider and goes to the shared BaseActivity_MembersInjector.injectMPresenter method.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity;

import com.zenvevel.news.taskassay.mvp.presenter.ChongQPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChongQActivity_MembersInjector implements MembersInjector<ChongQActivity> {
  private final Provider<ChongQPresenter> mPresenterProvider;

  public ChongQActivity_MembersInjector(Provider<ChongQPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChongQActivity> create(
      Provider<ChongQPresenter> mPresenterProvider) {
    return new ChongQActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChongQActivity instance) {
    // Nothing is cached here, so each call resolves the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
