/*
 * Fills a SourceShareSearchFragment's presenter and its AdapterShare adapter from two stored
 * providers. Each injectMembers call asks both providers once. It passes the presenter to the
 * base-fragment injector and passes the adapter to injectMAdapter, which writes the field without
 * further checks.
 */
package com.zenvevel.news.sourceshare.mvp.ui.fragment;

import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareSearchPresenter;
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceShareSearchFragment_MembersInjector implements MembersInjector<SourceShareSearchFragment> {
  private final Provider<SourceShareSearchPresenter> mPresenterProvider;

  private final Provider<AdapterShare> mAdapterProvider;

  public SourceShareSearchFragment_MembersInjector(
      Provider<SourceShareSearchPresenter> mPresenterProvider,
      Provider<AdapterShare> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SourceShareSearchFragment> create(
      Provider<SourceShareSearchPresenter> mPresenterProvider,
      Provider<AdapterShare> mAdapterProvider) {
    return new SourceShareSearchFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SourceShareSearchFragment instance) {
    // The presenter is injected first and the adapter second. If a provider returns null, the
    // matching field is simply left null.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SourceShareSearchFragment instance, AdapterShare mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
