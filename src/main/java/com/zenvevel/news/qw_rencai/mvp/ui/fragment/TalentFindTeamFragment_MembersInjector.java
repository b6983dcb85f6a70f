/*
 * Fills a TalentFindTeamFragment's injectable fields. injectMembers asks its two providers for a
 * TalentFindTeamPresenter and a TalentAdapterFindTeam. It gives the presenter to the base
 * fragment's injector and stores the adapter in mAdapter through injectMAdapter, which other code
 * can also call on its own.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentFindTeamPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindTeam;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentFindTeamFragment_MembersInjector implements MembersInjector<TalentFindTeamFragment> {
  private final Provider<TalentFindTeamPresenter> mPresenterProvider;

  private final Provider<TalentAdapterFindTeam> mAdapterProvider;

  public TalentFindTeamFragment_MembersInjector(
      Provider<TalentFindTeamPresenter> mPresenterProvider,
      Provider<TalentAdapterFindTeam> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TalentFindTeamFragment> create(
      Provider<TalentFindTeamPresenter> mPresenterProvider,
      Provider<TalentAdapterFindTeam> mAdapterProvider) {
    return new TalentFindTeamFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TalentFindTeamFragment instance) {
    // The presenter is handled completely before the adapter provider is asked, so the get() calls
    // happen in this order each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(TalentFindTeamFragment instance,
      TalentAdapterFindTeam mAdapter) {
    // This is a plain field assignment, so mAdapter cannot be private; nothing here checks the
    // adapter for null.
    instance.mAdapter = mAdapter;
  }
}
