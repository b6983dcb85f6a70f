/*
 * Fills a MainFragment with a presenter and an AdapterMainHot. Two stored providers are read on
 * each injectMembers call. The presenter goes to BaseFragment_MembersInjector.injectMPresenter
 * first, then the adapter is written into the fragment's adapterMainHot field.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.MainFragmentPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentPresenter> mPresenterProvider;

  private final Provider<AdapterMainHot> adapterMainHotProvider;

  public MainFragment_MembersInjector(Provider<MainFragmentPresenter> mPresenterProvider,
      Provider<AdapterMainHot> adapterMainHotProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMainHotProvider = adapterMainHotProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainFragmentPresenter> mPresenterProvider,
      Provider<AdapterMainHot> adapterMainHotProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider, adapterMainHotProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Reached only if the presenter step completes. A failure there leaves adapterMainHot
    // unchanged.
    injectAdapterMainHot(instance, adapterMainHotProvider.get());
  }

  /**
   * Direct assignment, so MainFragment's adapterMainHot is not private. A null fragment raises a
   * NullPointerException, and a null adapter is stored as given.
   */
  public static void injectAdapterMainHot(MainFragment instance,
      AdapterMainHot adapterMainHot) {
    instance.adapterMainHot = adapterMainHot;
  }
}
