/*
 * Wires a JudRisk4DetailPresenter into a JudRisk4DetailActivity through Dagger's MembersInjector,
 * with one stored provider and a single injection step.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.JudRisk4DetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudRisk4DetailActivity_MembersInjector implements MembersInjector<JudRisk4DetailActivity> {
  private final Provider<JudRisk4DetailPresenter> mPresenterProvider;

  public JudRisk4DetailActivity_MembersInjector(Provider<JudRisk4DetailPresenter> mPresenterProvider) {
    // No null check here; a null provider surfaces only when injectMembers calls get().
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JudRisk4DetailActivity> create(
      Provider<JudRisk4DetailPresenter> mPresenterProvider) {
    return new JudRisk4DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JudRisk4DetailActivity instance) {
    // The assignment is left to the base injector's injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
