/*
 * Fills a SourceShareOrderedFragment's presenter and its AdapterShare3 adapter from two providers,
 * which are kept from construction onward. injectMembers takes one object from each provider per
 * call. The presenter goes to the base-fragment injector, and the adapter goes to injectMAdapter,
 * which assigns the fragment field directly.
 */
package com.zenvevel.news.sourceshare.mvp.ui.fragment;

import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareOrderedPresenter;
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceShareOrderedFragment_MembersInjector implements MembersInjector<SourceShareOrderedFragment> {
  private final Provider<SourceShareOrderedPresenter> mPresenterProvider;

  private final Provider<AdapterShare3> mAdapterProvider;

  public SourceShareOrderedFragment_MembersInjector(
      Provider<SourceShareOrderedPresenter> mPresenterProvider,
      Provider<AdapterShare3> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SourceShareOrderedFragment> create(
      Provider<SourceShareOrderedPresenter> mPresenterProvider,
      Provider<AdapterShare3> mAdapterProvider) {
    return new SourceShareOrderedFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SourceShareOrderedFragment instance) {
    // The presenter is set before the adapter. Neither value is null-checked here, so whatever a
    // provider returns is stored as it is.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SourceShareOrderedFragment instance, AdapterShare3 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
