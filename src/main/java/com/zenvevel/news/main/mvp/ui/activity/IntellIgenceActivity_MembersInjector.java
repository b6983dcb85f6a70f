/*
 * Fills in the presenter of an IntellIgenceActivity. The injector keeps one IntellIgencePresenter
 * provider. For each activity instance it injects, it calls get() once and hands the result to the
 * shared base activity injector.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.IntellIgencePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntellIgenceActivity_MembersInjector implements MembersInjector<IntellIgenceActivity> {
  private final Provider<IntellIgencePresenter> mPresenterProvider;

  public IntellIgenceActivity_MembersInjector(Provider<IntellIgencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntellIgenceActivity> create(
      Provider<IntellIgencePresenter> mPresenterProvider) {
    return new IntellIgenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntellIgenceActivity instance) {
    // Calling this twice on the same activity replaces the presenter with whatever the provider
    // returns the second time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
