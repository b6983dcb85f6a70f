/*
 * Supplies a JudRisk3DetailActivity with its JudRisk3DetailPresenter; the provider passed to
 * create or the constructor is kept and asked for a presenter on each injection.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.JudRisk3DetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudRisk3DetailActivity_MembersInjector implements MembersInjector<JudRisk3DetailActivity> {
  private final Provider<JudRisk3DetailPresenter> mPresenterProvider;

  public JudRisk3DetailActivity_MembersInjector(Provider<JudRisk3DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JudRisk3DetailActivity> create(
      Provider<JudRisk3DetailPresenter> mPresenterProvider) {
    // Equivalent to calling the constructor, but returns the result typed as the MembersInjector
    // interface.
    return new JudRisk3DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JudRisk3DetailActivity instance) {
    // A null presenter from the provider is passed on without any check.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
