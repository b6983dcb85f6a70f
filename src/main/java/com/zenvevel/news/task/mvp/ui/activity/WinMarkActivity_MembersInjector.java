/*
 * Fills a WinMarkActivity's presenter on request. The provider is stored at construction and is
 * only asked for a WinMarkPresenter when injectMembers runs, which passes the presenter to the
 * base activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.WinMarkPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinMarkActivity_MembersInjector implements MembersInjector<WinMarkActivity> {
  private final Provider<WinMarkPresenter> mPresenterProvider;

  public WinMarkActivity_MembersInjector(Provider<WinMarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WinMarkActivity> create(
      Provider<WinMarkPresenter> mPresenterProvider) {
    return new WinMarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WinMarkActivity instance) {
    // Each call invokes get() again, so injecting the same activity twice makes two provider
    // requests.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
