/*
 * Fills in the presenter of a ChooseAddressActivity, keeping a Provider from construction and, in
 * injectMembers, passing its value to the base-activity injector along with the activity.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ChooseAddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressActivity_MembersInjector implements MembersInjector<ChooseAddressActivity> {
  private final Provider<ChooseAddressPresenter> mPresenterProvider;

  public ChooseAddressActivity_MembersInjector(
      Provider<ChooseAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseAddressActivity> create(
      Provider<ChooseAddressPresenter> mPresenterProvider) {
    return new ChooseAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseAddressActivity instance) {
    // Each call is independent; the injector keeps no record of which activities it has filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
