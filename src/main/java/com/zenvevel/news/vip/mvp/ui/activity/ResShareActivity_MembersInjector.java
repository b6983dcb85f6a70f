/*
 * Completes an existing ResShareActivity by setting two members. The presenter goes through the
 * base-activity helper, and mAdapter is assigned directly. Both providers are kept from
 * construction, and each is queried once per injectMembers call.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare2;
import com.zenvevel.news.vip.mvp.presenter.ResSharePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResShareActivity_MembersInjector implements MembersInjector<ResShareActivity> {
  private final Provider<ResSharePresenter> mPresenterProvider;

  private final Provider<AdapterShare2> mAdapterProvider;

  /**
   * The two providers are independent, and neither is called until injection.
   */
  public ResShareActivity_MembersInjector(Provider<ResSharePresenter> mPresenterProvider,
      Provider<AdapterShare2> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ResShareActivity> create(
      Provider<ResSharePresenter> mPresenterProvider, Provider<AdapterShare2> mAdapterProvider) {
    return new ResShareActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ResShareActivity instance) {
    // Each injection calls both providers again, so injecting the same activity twice replaces
    // both the presenter and the adapter with the values returned that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a caller can set the adapter without a provider. The argument is written to the
   * field as given, null included, with no checks.
   */
  public static void injectMAdapter(ResShareActivity instance, AdapterShare2 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
