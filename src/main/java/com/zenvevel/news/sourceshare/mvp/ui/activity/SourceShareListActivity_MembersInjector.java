/*
 * Injects two dependencies into a SourceShareListActivity. injectMembers() first passes a
 * SourceShareListPresenter to the shared BaseActivity_MembersInjector.injectMPresenter. It then
 * assigns an AdapterShare through this class's own static injectMAdapter. create() is a static
 * shortcut for the constructor.
 */
package com.zenvevel.news.sourceshare.mvp.ui.activity;

import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareListPresenter;
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceShareListActivity_MembersInjector implements MembersInjector<SourceShareListActivity> {
  private final Provider<SourceShareListPresenter> mPresenterProvider;

  private final Provider<AdapterShare> mAdapterProvider;

  public SourceShareListActivity_MembersInjector(
      Provider<SourceShareListPresenter> mPresenterProvider, Provider<AdapterShare> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SourceShareListActivity> create(
      Provider<SourceShareListPresenter> mPresenterProvider,
      Provider<AdapterShare> mAdapterProvider) {
    return new SourceShareListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SourceShareListActivity instance) {
    // The presenter is handed over before the adapter. Both providers are queried once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // This writes the activity field directly from the same package, so
  // SourceShareListActivity.mAdapter cannot be private. The value is stored as given, null
  // included.
  public static void injectMAdapter(SourceShareListActivity instance, AdapterShare mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
