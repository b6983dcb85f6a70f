/*
 * Fills the injectable fields of a CollectRcFragment once it exists. injectMembers takes one
 * CollectRcPresenter and one AdapterCollectRenCai from the providers given at construction. It
 * passes the presenter to the base fragment's injector and writes the adapter into the fragment's
 * mAdapter field.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment;

import com.zenvevel.news.qw_rencai.mvp.presenter.CollectRcPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.AdapterCollectRenCai;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectRcFragment_MembersInjector implements MembersInjector<CollectRcFragment> {
  private final Provider<CollectRcPresenter> mPresenterProvider;

  private final Provider<AdapterCollectRenCai> mAdapterProvider;

  public CollectRcFragment_MembersInjector(Provider<CollectRcPresenter> mPresenterProvider,
      Provider<AdapterCollectRenCai> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CollectRcFragment> create(
      Provider<CollectRcPresenter> mPresenterProvider,
      Provider<AdapterCollectRenCai> mAdapterProvider) {
    return new CollectRcFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CollectRcFragment instance) {
    // The presenter is requested and injected before the adapter is requested, so the two
    // providers' get() calls always run in this order.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CollectRcFragment instance, AdapterCollectRenCai mAdapter) {
    // This writes the field directly, so mAdapter must stay visible in this package; making it
    // private would stop this line compiling.
    instance.mAdapter = mAdapter;
  }
}
