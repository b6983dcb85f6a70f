/*
 * Fills a TalentFindWorkerFragment's injectable fields. injectMembers takes a
 * TalentFindWorkerPresenter and a TalentAdapterFindWorker from the providers stored at
 * construction. It hands the presenter to the base fragment's injector and puts the adapter into
 * mAdapter through the static injectMAdapter, which also works without an injector instance.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentFindWorkerPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindWorker;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentFindWorkerFragment_MembersInjector implements MembersInjector<TalentFindWorkerFragment> {
  private final Provider<TalentFindWorkerPresenter> mPresenterProvider;

  private final Provider<TalentAdapterFindWorker> mAdapterProvider;

  public TalentFindWorkerFragment_MembersInjector(
      Provider<TalentFindWorkerPresenter> mPresenterProvider,
      Provider<TalentAdapterFindWorker> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TalentFindWorkerFragment> create(
      Provider<TalentFindWorkerPresenter> mPresenterProvider,
      Provider<TalentAdapterFindWorker> mAdapterProvider) {
    return new TalentFindWorkerFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TalentFindWorkerFragment instance) {
    // The presenter provider is asked and its result injected first; only then is the adapter
    // provider asked, on every injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(TalentFindWorkerFragment instance,
      TalentAdapterFindWorker mAdapter) {
    // This assigns the field directly, so mAdapter must remain visible within this package and is
    // stored as given, null included.
    instance.mAdapter = mAdapter;
  }
}
