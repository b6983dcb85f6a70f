/*
 * Hands a JudicialRiskActivity its JudicialRiskPresenter: the injector keeps one provider and
 * resolves it each time injectMembers is called on an activity.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.JudicialRiskPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudicialRiskActivity_MembersInjector implements MembersInjector<JudicialRiskActivity> {
  private final Provider<JudicialRiskPresenter> mPresenterProvider;

  public JudicialRiskActivity_MembersInjector(Provider<JudicialRiskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JudicialRiskActivity> create(
      Provider<JudicialRiskPresenter> mPresenterProvider) {
    return new JudicialRiskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JudicialRiskActivity instance) {
    // Fetching happens here rather than at construction, so building the injector creates no
    // presenter; one is made only when an activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
