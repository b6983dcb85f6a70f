/*
 * Provides a SourceSharePayActivity with its presenter. injectMembers() pulls one
 * SourceSharePayPresenter from the stored provider and gives it to
 * BaseActivity_MembersInjector.injectMPresenter. create() is a static shortcut for the
 * constructor.
 */
package com.zenvevel.news.sourceshare.mvp.ui.activity;

import com.zenvevel.news.sourceshare.mvp.presenter.SourceSharePayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceSharePayActivity_MembersInjector implements MembersInjector<SourceSharePayActivity> {
  private final Provider<SourceSharePayPresenter> mPresenterProvider;

  public SourceSharePayActivity_MembersInjector(
      Provider<SourceSharePayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SourceSharePayActivity> create(
      Provider<SourceSharePayPresenter> mPresenterProvider) {
    return new SourceSharePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SourceSharePayActivity instance) {
    // The provider is asked on every call, and no presenter is retained by this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
