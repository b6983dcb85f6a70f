/*
 * Injects a FirmFollowPresenter into a FirmFollowActivity. The create method and the constructor
 * only capture the provider; the presenter itself is obtained later, inside injectMembers.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.FirmFollowPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmFollowActivity_MembersInjector implements MembersInjector<FirmFollowActivity> {
  private final Provider<FirmFollowPresenter> mPresenterProvider;

  public FirmFollowActivity_MembersInjector(Provider<FirmFollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FirmFollowActivity> create(
      Provider<FirmFollowPresenter> mPresenterProvider) {
    // Static factory that does the same as the constructor but returns the injector typed as the
    // MembersInjector interface.
    return new FirmFollowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FirmFollowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
