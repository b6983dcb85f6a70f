/*
 * Injects a TalentRecruitAddActivity from two providers fixed at construction. The presenter goes
 * through the base-activity helper, and the welfare choice adapter is assigned to the activity's
 * welfareAdapter field. Each injectMembers call draws exactly one value from each provider.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentRecruitAddPresenter;
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterWelfareChoose;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentRecruitAddActivity_MembersInjector
    implements MembersInjector<TalentRecruitAddActivity> {
  private final Provider<TalentRecruitAddPresenter> mPresenterProvider;

  /**
   * Named after the activity's welfareAdapter field, which is why its helper is
   * injectWelfareAdapter rather than injectMAdapter.
   */
  private final Provider<TalentAdapterWelfareChoose> welfareAdapterProvider;

  public TalentRecruitAddActivity_MembersInjector(
      Provider<TalentRecruitAddPresenter> mPresenterProvider,
      Provider<TalentAdapterWelfareChoose> welfareAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.welfareAdapterProvider = welfareAdapterProvider;
  }

  public static MembersInjector<TalentRecruitAddActivity> create(
      Provider<TalentRecruitAddPresenter> mPresenterProvider,
      Provider<TalentAdapterWelfareChoose> welfareAdapterProvider) {
    return new TalentRecruitAddActivity_MembersInjector(mPresenterProvider, welfareAdapterProvider);
  }

  @Override
  public void injectMembers(TalentRecruitAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWelfareAdapter(instance, welfareAdapterProvider.get());
  }

  /**
   * A plain field write with no check: a null adapter is stored, and a null activity throws
   * NullPointerException.
   */
  public static void injectWelfareAdapter(TalentRecruitAddActivity instance,
      TalentAdapterWelfareChoose welfareAdapter) {
    instance.welfareAdapter = welfareAdapter;
  }
}
