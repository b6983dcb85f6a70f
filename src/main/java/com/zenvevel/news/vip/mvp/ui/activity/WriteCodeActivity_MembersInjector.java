/*
 * Injects a WriteCodePresenter into a WriteCodeActivity that already exists. The provider is the
 * only state and is read on each injectMembers call.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.WriteCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteCodeActivity_MembersInjector implements MembersInjector<WriteCodeActivity> {
  private final Provider<WriteCodePresenter> mPresenterProvider;

  public WriteCodeActivity_MembersInjector(Provider<WriteCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the constructor and caches nothing.
   */
  public static MembersInjector<WriteCodeActivity> create(
      Provider<WriteCodePresenter> mPresenterProvider) {
    return new WriteCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WriteCodeActivity instance) {
    // Calling this again on the same activity overwrites its presenter with a new value from the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
