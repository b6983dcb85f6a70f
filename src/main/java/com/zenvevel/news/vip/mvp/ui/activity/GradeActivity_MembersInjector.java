/*
 * Fills in the presenter of a GradeActivity that already exists. The GradePresenter provider is
 * stored when this object is built and is only asked for a value when injectMembers runs.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.GradePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeActivity_MembersInjector implements MembersInjector<GradeActivity> {
  private final Provider<GradePresenter> mPresenterProvider;

  /**
   * Holds the provider without calling it, so building the injector creates no presenter.
   */
  public GradeActivity_MembersInjector(Provider<GradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GradeActivity> create(Provider<GradePresenter> mPresenterProvider) {
    return new GradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GradeActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
