/*
 * Gives a JudRisk1DetailActivity its JudRisk1DetailPresenter as a Dagger MembersInjector, storing
 * one provider and resolving it only when injectMembers runs.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.JudRisk1DetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudRisk1DetailActivity_MembersInjector implements MembersInjector<JudRisk1DetailActivity> {
  private final Provider<JudRisk1DetailPresenter> mPresenterProvider;

  public JudRisk1DetailActivity_MembersInjector(Provider<JudRisk1DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JudRisk1DetailActivity> create(
      Provider<JudRisk1DetailPresenter> mPresenterProvider) {
    return new JudRisk1DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JudRisk1DetailActivity instance) {
    // Each injection calls get() again, so whether activities share a presenter depends entirely
    // on how the provider behaves.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
