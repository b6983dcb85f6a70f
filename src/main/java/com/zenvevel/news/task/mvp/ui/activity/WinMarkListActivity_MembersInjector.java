/*
 * Supplies a WinMarkListActivity with a WinMarkListPresenter. create and the constructor both only
 * keep the provider, and the presenter is fetched later, inside injectMembers.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.WinMarkListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinMarkListActivity_MembersInjector implements MembersInjector<WinMarkListActivity> {
  private final Provider<WinMarkListPresenter> mPresenterProvider;

  public WinMarkListActivity_MembersInjector(Provider<WinMarkListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WinMarkListActivity> create(
      Provider<WinMarkListPresenter> mPresenterProvider) {
    return new WinMarkListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WinMarkListActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector rather than a field write here. If
    // get() throws, the exception reaches the caller and injectMPresenter is not called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
