/*
 * Injects a TalentRecruitDetailActivity with a presenter and a find-job adapter, each taken from a
 * provider stored at construction. injectMembers gets the presenter first and hands it to the
 * base-activity helper. It then gets the adapter and sets mAdapter directly.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentRecruitDetailPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindJob;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentRecruitDetailActivity_MembersInjector
    implements MembersInjector<TalentRecruitDetailActivity> {
  private final Provider<TalentRecruitDetailPresenter> mPresenterProvider;

  private final Provider<TalentAdapterFindJob> mAdapterProvider;

  public TalentRecruitDetailActivity_MembersInjector(
      Provider<TalentRecruitDetailPresenter> mPresenterProvider,
      Provider<TalentAdapterFindJob> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TalentRecruitDetailActivity> create(
      Provider<TalentRecruitDetailPresenter> mPresenterProvider,
      Provider<TalentAdapterFindJob> mAdapterProvider) {
    return new TalentRecruitDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TalentRecruitDetailActivity instance) {
    // get() runs on each provider every time, so injecting the same activity twice asks each
    // provider twice and replaces both values.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so the field can be set without a provider. The direct assignment means a null instance
   * throws NullPointerException, and mAdapter must be visible within the package.
   */
  public static void injectMAdapter(TalentRecruitDetailActivity instance,
      TalentAdapterFindJob mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
