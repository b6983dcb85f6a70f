/*
 * Gives an InputCodeActivity its InputCodePresenter by pulling one from the single held provider.
 * The presenter is set via BaseActivity_MembersInjector.injectMPresenter rather than by a setter
 * in this class.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.InputCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCodeActivity_MembersInjector implements dagger.MembersInjector<InputCodeActivity> {
  private final Provider<InputCodePresenter> mPresenterProvider;

  public InputCodeActivity_MembersInjector(Provider<InputCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputCodeActivity> create(Provider<InputCodePresenter> mPresenterProvider) {
    return new InputCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputCodeActivity instance) {
    // Each call performs a new get, so injecting one activity twice may replace the presenter it
    // first received.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
