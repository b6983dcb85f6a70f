/*
 * Supplies a TaiTouAddActivity with its presenter: the held Provider of TaiTouAddPresenter yields
 * one presenter per injectMembers call, which the base activity's injector then stores on the
 * instance.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.TaiTouAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaiTouAddActivity_MembersInjector implements MembersInjector<TaiTouAddActivity> {
  private final Provider<TaiTouAddPresenter> mPresenterProvider;

  public TaiTouAddActivity_MembersInjector(Provider<TaiTouAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaiTouAddActivity> create(
      Provider<TaiTouAddPresenter> mPresenterProvider) {
    return new TaiTouAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaiTouAddActivity instance) {
    // A new get() runs on each injection, so presenter sharing is decided by how the provider is
    // bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
