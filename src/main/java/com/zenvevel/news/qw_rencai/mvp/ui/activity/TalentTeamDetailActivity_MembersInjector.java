/*
 * Injects only the presenter of a TalentTeamDetailActivity. Its single provider, kept since
 * construction, is asked once per injectMembers call, and the value goes to the base-activity
 * helper.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentTeamDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentTeamDetailActivity_MembersInjector
    implements MembersInjector<TalentTeamDetailActivity> {
  private final Provider<TalentTeamDetailPresenter> mPresenterProvider;

  public TalentTeamDetailActivity_MembersInjector(
      Provider<TalentTeamDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TalentTeamDetailActivity> create(
      Provider<TalentTeamDetailPresenter> mPresenterProvider) {
    return new TalentTeamDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TalentTeamDetailActivity instance) {
    // This activity has no fields of its own to set, so this one call is the whole injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
