/*
 * Fills the injectable members of an existing GuoWaiDetailActivity: each injectMembers call asks
 * the stored provider for a presenter and hands it to the base-activity injector, which stores it
 * on the activity.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.activity;

import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoWaiDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuoWaiDetailActivity_MembersInjector implements MembersInjector<GuoWaiDetailActivity> {
  private final Provider<GuoWaiDetailPresenter> mPresenterProvider;

  public GuoWaiDetailActivity_MembersInjector(Provider<GuoWaiDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuoWaiDetailActivity> create(
      Provider<GuoWaiDetailPresenter> mPresenterProvider) {
    return new GuoWaiDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuoWaiDetailActivity instance) {
    // A new get() runs on every call, so whether repeated injections share one presenter depends
    // only on how the provider behaves.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
