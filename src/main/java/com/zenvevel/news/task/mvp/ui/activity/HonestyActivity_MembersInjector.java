/*
 * Hands a HonestyActivity its HonestyPresenter. The injector keeps one provider and, when
 * injectMembers is called on an activity, leaves the actual assignment to the base activity's
 * injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.HonestyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HonestyActivity_MembersInjector implements MembersInjector<HonestyActivity> {
  private final Provider<HonestyPresenter> mPresenterProvider;

  public HonestyActivity_MembersInjector(Provider<HonestyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HonestyActivity> create(
      Provider<HonestyPresenter> mPresenterProvider) {
    return new HonestyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HonestyActivity instance) {
    // If the provider's get() throws, injection stops before anything is passed to the base
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
