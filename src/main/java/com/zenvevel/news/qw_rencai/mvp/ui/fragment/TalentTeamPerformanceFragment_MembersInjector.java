/*
 * Fills a TalentTeamPerformanceFragment's injectable fields. injectMembers pulls a
 * TalentTeamPerformancePresenter and a TalentAdapterTeamPerformance from the providers given at
 * construction. The presenter goes to the base fragment's injector, and the adapter goes into
 * mAdapter through injectMAdapter, which other code can call on its own.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentTeamPerformancePresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterTeamPerformance;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentTeamPerformanceFragment_MembersInjector implements MembersInjector<TalentTeamPerformanceFragment> {
  private final Provider<TalentTeamPerformancePresenter> mPresenterProvider;

  private final Provider<TalentAdapterTeamPerformance> mAdapterProvider;

  public TalentTeamPerformanceFragment_MembersInjector(
      Provider<TalentTeamPerformancePresenter> mPresenterProvider,
      Provider<TalentAdapterTeamPerformance> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TalentTeamPerformanceFragment> create(
      Provider<TalentTeamPerformancePresenter> mPresenterProvider,
      Provider<TalentAdapterTeamPerformance> mAdapterProvider) {
    return new TalentTeamPerformanceFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TalentTeamPerformanceFragment instance) {
    // The presenter is requested and injected before the adapter is requested, so the two get()
    // calls always run in this sequence.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(TalentTeamPerformanceFragment instance,
      TalentAdapterTeamPerformance mAdapter) {
    // This is a direct field write, so making mAdapter private would break compilation; the value
    // is stored unchecked, null included.
    instance.mAdapter = mAdapter;
  }
}
