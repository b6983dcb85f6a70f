/*
 * Supplies the HonestyListDetailPresenter for a HonestyListDetailActivity, acting as its Dagger
 * MembersInjector with one provider field and no other state.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.HonestyListDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HonestyListDetailActivity_MembersInjector implements MembersInjector<HonestyListDetailActivity> {
  private final Provider<HonestyListDetailPresenter> mPresenterProvider;

  public HonestyListDetailActivity_MembersInjector(
      Provider<HonestyListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HonestyListDetailActivity> create(
      Provider<HonestyListDetailPresenter> mPresenterProvider) {
    return new HonestyListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HonestyListDetailActivity instance) {
    // Each call resolves the provider afresh, so two activities injected by this object share a
    // presenter only if the provider returns the same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
