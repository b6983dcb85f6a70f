/*
 * Binds a HonestyListPresenter into a HonestyListActivity through a single provider held for the
 * injector's lifetime, and injectMembers is the only step that touches the activity.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.HonestyListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HonestyListActivity_MembersInjector implements MembersInjector<HonestyListActivity> {
  private final Provider<HonestyListPresenter> mPresenterProvider;

  public HonestyListActivity_MembersInjector(Provider<HonestyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HonestyListActivity> create(
      Provider<HonestyListPresenter> mPresenterProvider) {
    return new HonestyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HonestyListActivity instance) {
    // Until this runs, nothing from this injector has reached the activity, so the presenter is
    // not yet available to it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
