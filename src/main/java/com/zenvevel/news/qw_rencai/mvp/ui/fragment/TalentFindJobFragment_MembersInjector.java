/*
 * Fills a TalentFindJobFragment's injectable fields. injectMembers pulls a TalentFindJobPresenter
 * and a TalentAdapterFindJob from the providers held since construction. It passes the presenter
 * to the base fragment's injector and stores the adapter in mAdapter through the static
 * injectMAdapter.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentFindJobPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindJob;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentFindJobFragment_MembersInjector implements MembersInjector<TalentFindJobFragment> {
  private final Provider<TalentFindJobPresenter> mPresenterProvider;

  private final Provider<TalentAdapterFindJob> mAdapterProvider;

  public TalentFindJobFragment_MembersInjector(
      Provider<TalentFindJobPresenter> mPresenterProvider,
      Provider<TalentAdapterFindJob> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TalentFindJobFragment> create(
      Provider<TalentFindJobPresenter> mPresenterProvider,
      Provider<TalentAdapterFindJob> mAdapterProvider) {
    return new TalentFindJobFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TalentFindJobFragment instance) {
    // The presenter is fetched and injected before the adapter is fetched, so each provider's
    // get() runs in this fixed order on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(TalentFindJobFragment instance,
      TalentAdapterFindJob mAdapter) {
    // This is a direct field write, so mAdapter must stay accessible from this package for the
    // class to compile.
    instance.mAdapter = mAdapter;
  }
}
