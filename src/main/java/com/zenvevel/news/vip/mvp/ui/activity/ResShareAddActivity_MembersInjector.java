/*
 * Sets the presenter of an existing ResShareAddActivity. The ResShareAddPresenter provider is
 * stored once and queried only when injectMembers runs.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.ResShareAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResShareAddActivity_MembersInjector implements MembersInjector<ResShareAddActivity> {
  private final Provider<ResShareAddPresenter> mPresenterProvider;

  public ResShareAddActivity_MembersInjector(Provider<ResShareAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor, but exposes only the MembersInjector interface.
   */
  public static MembersInjector<ResShareAddActivity> create(
      Provider<ResShareAddPresenter> mPresenterProvider) {
    return new ResShareAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResShareAddActivity instance) {
    // A fresh get() on each call means the presenter's scope comes from the provider's binding,
    // not from this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
