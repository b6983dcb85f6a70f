/*
 * Prepares a TalentMyEnterpriseActivity by pulling its presenter and its staff adapter from two
 * providers held since construction. injectMembers passes the presenter to the base-activity
 * helper, then assigns the adapter field directly. It must run before the activity touches either
 * value.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentMyEnterprisePresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterStaff;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentMyEnterpriseActivity_MembersInjector
    implements MembersInjector<TalentMyEnterpriseActivity> {
  private final Provider<TalentMyEnterprisePresenter> mPresenterProvider;

  private final Provider<TalentAdapterStaff> mAdapterProvider;

  public TalentMyEnterpriseActivity_MembersInjector(
      Provider<TalentMyEnterprisePresenter> mPresenterProvider,
      Provider<TalentAdapterStaff> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TalentMyEnterpriseActivity> create(
      Provider<TalentMyEnterprisePresenter> mPresenterProvider,
      Provider<TalentAdapterStaff> mAdapterProvider) {
    return new TalentMyEnterpriseActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TalentMyEnterpriseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter provider is asked once per call, after the presenter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field without a check, so a null adapter is stored and a null activity throws
   * NullPointerException. The field needs at least package access.
   */
  public static void injectMAdapter(TalentMyEnterpriseActivity instance,
      TalentAdapterStaff mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
