/*
 * Sets a BasicInformationActivity's presenter from a Provider held by this injector, fetching one
 * presenter each time injectMembers runs and passing it to the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.BasicInformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInformationActivity_MembersInjector implements MembersInjector<BasicInformationActivity> {
  private final Provider<BasicInformationPresenter> mPresenterProvider;

  /**
   * The provider is kept as given and not called here, so building this injector does not create a
   * presenter.
   */
  public BasicInformationActivity_MembersInjector(
      Provider<BasicInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInformationActivity> create(
      Provider<BasicInformationPresenter> mPresenterProvider) {
    return new BasicInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
