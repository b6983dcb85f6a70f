/*
 * Fills a SourceShareHomeFragment's injectable fields from three providers: the presenter, an
 * AdapterShareHome and an AdapterShare. The constructor or create() stores the providers, and each
 * injectMembers call takes one object from each of them. The presenter goes to the base-fragment
 * injector, and the two adapters go to the static setters below. The setters write the fragment's
 * non-private fields directly, so they can also be called on their own with objects that already
 * exist.
 */
package com.zenvevel.news.sourceshare.mvp.ui.fragment;

import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareHomePresenter;
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare;
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShareHome;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceShareHomeFragment_MembersInjector implements MembersInjector<SourceShareHomeFragment> {
  private final Provider<SourceShareHomePresenter> mPresenterProvider;

  private final Provider<AdapterShareHome> adapterSourceHotProvider;

  private final Provider<AdapterShare> mAdapterProvider;

  public SourceShareHomeFragment_MembersInjector(
      Provider<SourceShareHomePresenter> mPresenterProvider,
      Provider<AdapterShareHome> adapterSourceHotProvider,
      Provider<AdapterShare> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSourceHotProvider = adapterSourceHotProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SourceShareHomeFragment> create(
      Provider<SourceShareHomePresenter> mPresenterProvider,
      Provider<AdapterShareHome> adapterSourceHotProvider,
      Provider<AdapterShare> mAdapterProvider) {
    return new SourceShareHomeFragment_MembersInjector(mPresenterProvider, adapterSourceHotProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SourceShareHomeFragment instance) {
    // The presenter is set first, then the hot-list adapter, then the main adapter. Each
    // provider's get() runs once per call, so the provider alone decides whether the fragment gets
    // a fresh object or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSourceHot(instance, adapterSourceHotProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectAdapterSourceHot(SourceShareHomeFragment instance,
      AdapterShareHome adapterSourceHot) {
    // This is a plain assignment with no null check, so a null argument leaves the field null.
    instance.adapterSourceHot = adapterSourceHot;
  }

  public static void injectMAdapter(SourceShareHomeFragment instance, AdapterShare mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
