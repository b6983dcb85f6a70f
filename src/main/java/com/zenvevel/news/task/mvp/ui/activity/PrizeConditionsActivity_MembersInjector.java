/*
 * Sets the presenter on PrizeConditionsActivity instances. One provider is stored when the
 * injector is made. Each injectMembers call draws a PrizeConditionsPresenter from it and forwards
 * it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PrizeConditionsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeConditionsActivity_MembersInjector implements MembersInjector<PrizeConditionsActivity> {
  private final Provider<PrizeConditionsPresenter> mPresenterProvider;

  public PrizeConditionsActivity_MembersInjector(
      Provider<PrizeConditionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrizeConditionsActivity> create(
      Provider<PrizeConditionsPresenter> mPresenterProvider) {
    return new PrizeConditionsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrizeConditionsActivity instance) {
    // Both the provider and the activity must be non-null here, since get and the helper are
    // called on them unconditionally.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
