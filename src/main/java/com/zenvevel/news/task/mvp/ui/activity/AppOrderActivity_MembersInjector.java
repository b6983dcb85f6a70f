/*
 * Fills two members of an AppOrderActivity, its presenter and its AdapterAppList, each from its
 * own Provider. The constructor or create stores both providers; injectMembers sets the presenter
 * through the base-activity injector and then writes the adapter with injectAdapterAppList.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.AppOrderPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAppList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOrderActivity_MembersInjector implements MembersInjector<AppOrderActivity> {
  private final Provider<AppOrderPresenter> mPresenterProvider;

  private final Provider<AdapterAppList> adapterAppListProvider;

  public AppOrderActivity_MembersInjector(Provider<AppOrderPresenter> mPresenterProvider,
      Provider<AdapterAppList> adapterAppListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAppListProvider = adapterAppListProvider;
  }

  public static MembersInjector<AppOrderActivity> create(
      Provider<AppOrderPresenter> mPresenterProvider,
      Provider<AdapterAppList> adapterAppListProvider) {
    return new AppOrderActivity_MembersInjector(mPresenterProvider, adapterAppListProvider);
  }

  @Override
  public void injectMembers(AppOrderActivity instance) {
    // The presenter is set first and the adapter second; if the presenter provider throws, the
    // adapter is never fetched or set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAppList(instance, adapterAppListProvider.get());
  }

  /**
   * Writes the field directly, so adapterAppList must stay visible to this package; making it
   * private breaks this line.
   */
  public static void injectAdapterAppList(AppOrderActivity instance, AdapterAppList adapterAppList) {
    instance.adapterAppList = adapterAppList;
  }
}
