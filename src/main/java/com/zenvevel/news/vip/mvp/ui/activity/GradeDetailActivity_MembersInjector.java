/*
 * Injects a GradeDetailPresenter into an existing GradeDetailActivity. The provider kept in the
 * field is queried once per injectMembers call, and the result goes to the shared base-activity
 * helper.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.GradeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeDetailActivity_MembersInjector implements MembersInjector<GradeDetailActivity> {
  private final Provider<GradeDetailPresenter> mPresenterProvider;

  public GradeDetailActivity_MembersInjector(Provider<GradeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that only need the
   * MembersInjector interface.
   */
  public static MembersInjector<GradeDetailActivity> create(
      Provider<GradeDetailPresenter> mPresenterProvider) {
    return new GradeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GradeDetailActivity instance) {
    // Injecting the same activity twice replaces its presenter with whatever the provider returns
    // the second time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
