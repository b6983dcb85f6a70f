/*
 * Supplies a GradeExchangeActivity with its presenter after the activity has been constructed. The
 * injector only stores a GradeExchangePresenter provider and calls it when injectMembers is
 * invoked.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.GradeExchangePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeExchangeActivity_MembersInjector implements MembersInjector<GradeExchangeActivity> {
  private final Provider<GradeExchangePresenter> mPresenterProvider;

  /**
   * Nothing is obtained from the provider here, so a provider that is not yet usable only fails
   * later, inside injectMembers.
   */
  public GradeExchangeActivity_MembersInjector(
      Provider<GradeExchangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GradeExchangeActivity> create(
      Provider<GradeExchangePresenter> mPresenterProvider) {
    return new GradeExchangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GradeExchangeActivity instance) {
    // The presenter is fetched at injection time and handed to the base-activity helper, which
    // does the field assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
