/*
 * Injects the presenter of a ZidDetailGuojiActivity: on each injectMembers call, the single
 * provider kept from the constructor is asked for a presenter, and the result goes with the
 * activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity;

import com.zenvevel.news.proinfo.mvp.presenter.ZidDetailGuojiPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZidDetailGuojiActivity_MembersInjector implements MembersInjector<ZidDetailGuojiActivity> {
  private final Provider<ZidDetailGuojiPresenter> mPresenterProvider;

  public ZidDetailGuojiActivity_MembersInjector(
      Provider<ZidDetailGuojiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZidDetailGuojiActivity> create(
      Provider<ZidDetailGuojiPresenter> mPresenterProvider) {
    return new ZidDetailGuojiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZidDetailGuojiActivity instance) {
    // A provider passed as null is only detected here, as a NullPointerException from get().
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
