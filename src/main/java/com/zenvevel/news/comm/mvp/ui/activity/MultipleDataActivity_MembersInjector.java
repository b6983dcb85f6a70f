/*
 * Fills a MultipleDataActivity's presenter. It takes one MultipleDataPresenter from
 * mPresenterProvider and stores it through the injectMPresenter helper of
 * BaseActivity_MembersInjector rather than through a setter of its own.
 */
package com.zenvevel.news.comm.mvp.ui.activity;

import com.zenvevel.news.comm.mvp.presenter.MultipleDataPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleDataActivity_MembersInjector implements MembersInjector<MultipleDataActivity> {
  private final Provider<MultipleDataPresenter> mPresenterProvider;

  public MultipleDataActivity_MembersInjector(
      Provider<MultipleDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MultipleDataActivity> create(
      Provider<MultipleDataPresenter> mPresenterProvider) {
    return new MultipleDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MultipleDataActivity instance) {
    // Each call requests a presenter from the provider, so a second call can install a different
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
