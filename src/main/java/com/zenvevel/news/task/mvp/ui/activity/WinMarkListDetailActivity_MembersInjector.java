/*
 * Injects a WinMarkListDetailPresenter into a WinMarkListDetailActivity. The single provider is
 * kept in a final field, so one injector can serve any number of activity instances.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.WinMarkListDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinMarkListDetailActivity_MembersInjector implements MembersInjector<WinMarkListDetailActivity> {
  private final Provider<WinMarkListDetailPresenter> mPresenterProvider;

  public WinMarkListDetailActivity_MembersInjector(
      Provider<WinMarkListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WinMarkListDetailActivity> create(
      Provider<WinMarkListDetailPresenter> mPresenterProvider) {
    return new WinMarkListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WinMarkListDetailActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider's binding is scoped, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
