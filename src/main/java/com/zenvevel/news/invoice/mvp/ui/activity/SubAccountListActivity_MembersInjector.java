/*
 * Fills two fields of a SubAccountListActivity from Providers kept since construction. The
 * presenter is set through the base activity's injector, and mAdapter is written directly by the
 * static injectMAdapter. Each injectMembers call pulls one value from each provider, presenter
 * first.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.SubAccountListPresenter;
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterSubAccount;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountListActivity_MembersInjector implements MembersInjector<SubAccountListActivity> {
  private final Provider<SubAccountListPresenter> mPresenterProvider;

  /**
   * Supplies the AdapterSubAccount that injectMAdapter assigns to the activity.
   */
  private final Provider<AdapterSubAccount> mAdapterProvider;

  public SubAccountListActivity_MembersInjector(
      Provider<SubAccountListPresenter> mPresenterProvider,
      Provider<AdapterSubAccount> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SubAccountListActivity> create(
      Provider<SubAccountListPresenter> mPresenterProvider,
      Provider<AdapterSubAccount> mAdapterProvider) {
    return new SubAccountListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SubAccountListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Done after the presenter is set, with a fresh get() on each injection.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so code holding an AdapterSubAccount can set the field without a provider; the plain
   * assignment depends on mAdapter being reachable within this package.
   */
  public static void injectMAdapter(SubAccountListActivity instance, AdapterSubAccount mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
