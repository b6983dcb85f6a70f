/*
 * Gives a SubscriptionResultActivity its presenter. A stored provider is queried each time
 * injectMembers runs, and the result is passed with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, the only step this class performs.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.SubscriptionResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionResultActivity_MembersInjector implements MembersInjector<SubscriptionResultActivity> {
  private final Provider<SubscriptionResultPresenter> mPresenterProvider;

  public SubscriptionResultActivity_MembersInjector(
      Provider<SubscriptionResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It returns the MembersInjector
   * interface type, so callers can hold the injector without naming this class.
   */
  public static MembersInjector<SubscriptionResultActivity> create(
      Provider<SubscriptionResultPresenter> mPresenterProvider) {
    return new SubscriptionResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
