/*
 * Hands a TextActivity a TextPresenter taken from the Provider saved at construction, and uses
 * BaseActivity_MembersInjector.injectMPresenter to set it.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.TextPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextActivity_MembersInjector implements MembersInjector<TextActivity> {
  private final Provider<TextPresenter> mPresenterProvider;

  public TextActivity_MembersInjector(Provider<TextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TextActivity> create(Provider<TextPresenter> mPresenterProvider) {
    return new TextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextActivity instance) {
    // A null instance is not rejected here. It is passed on to injectMPresenter after the provider
    // has already been asked for a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
