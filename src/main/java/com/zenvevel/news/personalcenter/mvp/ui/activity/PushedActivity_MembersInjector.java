/*
 * Passes a PushedPresenter from the stored Provider into a PushedActivity via
 * BaseActivity_MembersInjector.injectMPresenter whenever injectMembers is called.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.PushedPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushedActivity_MembersInjector implements MembersInjector<PushedActivity> {
  private final Provider<PushedPresenter> mPresenterProvider;

  public PushedActivity_MembersInjector(Provider<PushedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushedActivity> create(
      Provider<PushedPresenter> mPresenterProvider) {
    return new PushedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushedActivity instance) {
    // The presenter is not cached here. Each injection reads the provider anew, so scope is
    // decided wherever the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
