/*
 * Injects a LabelNewsActivity's presenter. A final provider of LabelNewsPresenter is taken in
 * through the constructor or create(). injectMembers pulls one presenter from it and passes it on
 * to the base activity's injector.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.LabelNewsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelNewsActivity_MembersInjector implements MembersInjector<LabelNewsActivity> {
  private final Provider<LabelNewsPresenter> mPresenterProvider;

  public LabelNewsActivity_MembersInjector(Provider<LabelNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelNewsActivity> create(
      Provider<LabelNewsPresenter> mPresenterProvider) {
    return new LabelNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelNewsActivity instance) {
    // A null provider is not caught when it is stored. It causes a NullPointerException here
    // instead.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
