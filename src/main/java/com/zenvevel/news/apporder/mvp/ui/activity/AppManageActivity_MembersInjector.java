/*
 * Fills an AppManageActivity's injectable fields for Dagger. Each injectMembers call asks both
 * stored providers for a value and writes the results straight into the activity. The presenter
 * goes through the base activity's injector and the adapter through injectMAdapter. The adapter
 * field is assigned directly, so it must stay reachable from this package.
 */
package com.zenvevel.news.apporder.mvp.ui.activity;

import com.zenvevel.news.apporder.mvp.presenter.AppManagePresenter;
import com.zenvevel.news.apporder.mvp.ui.adapter.AppAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppManageActivity_MembersInjector implements MembersInjector<AppManageActivity> {
  private final Provider<AppManagePresenter> mPresenterProvider;

  private final Provider<AppAdapter> mAdapterProvider;

  public AppManageActivity_MembersInjector(Provider<AppManagePresenter> mPresenterProvider,
      Provider<AppAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AppManageActivity> create(
      Provider<AppManagePresenter> mPresenterProvider, Provider<AppAdapter> mAdapterProvider) {
    return new AppManageActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AppManageActivity instance) {
    // The presenter is set first, by the shared base-activity injector, and only then the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This writes the field without any null check, so whatever value is passed, including null,
   * ends up in the activity.
   */
  public static void injectMAdapter(AppManageActivity instance, AppAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
