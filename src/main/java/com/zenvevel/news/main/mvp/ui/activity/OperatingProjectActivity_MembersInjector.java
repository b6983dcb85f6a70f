package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.OperatingProjectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of an OperatingProjectActivity through the shared base injector; the provider
 * is only stored until injection.
 */
public final class OperatingProjectActivity_MembersInjector implements MembersInjector<OperatingProjectActivity> {
  private final Provider<OperatingProjectPresenter> mPresenterProvider;

  public OperatingProjectActivity_MembersInjector(
      Provider<OperatingProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatingProjectActivity> create(
      Provider<OperatingProjectPresenter> mPresenterProvider) {
    return new OperatingProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatingProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
