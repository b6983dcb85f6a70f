/*
 * Injects a JudRisk2DetailPresenter into a JudRisk2DetailActivity, keeping the provider as its
 * only state and touching the activity only inside injectMembers.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.JudRisk2DetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudRisk2DetailActivity_MembersInjector implements MembersInjector<JudRisk2DetailActivity> {
  private final Provider<JudRisk2DetailPresenter> mPresenterProvider;

  public JudRisk2DetailActivity_MembersInjector(Provider<JudRisk2DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JudRisk2DetailActivity> create(
      Provider<JudRisk2DetailPresenter> mPresenterProvider) {
    return new JudRisk2DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JudRisk2DetailActivity instance) {
    // The presenter is obtained here, at injection time, and then handed to the base activity's
    // injector, which performs the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
