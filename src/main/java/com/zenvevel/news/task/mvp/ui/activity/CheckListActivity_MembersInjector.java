/*
 * Injects a CheckListActivity's presenter from a stored Provider, fetched on each injectMembers
 * call and assigned through the base-activity injector.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.CheckListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListActivity_MembersInjector implements MembersInjector<CheckListActivity> {
  private final Provider<CheckListPresenter> mPresenterProvider;

  /**
   * The provider is held for the injector's whole life; the field is final and cannot be replaced
   * later.
   */
  public CheckListActivity_MembersInjector(Provider<CheckListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckListActivity> create(
      Provider<CheckListPresenter> mPresenterProvider) {
    return new CheckListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
