/*
 * Injects a HonorInfoListDetailPresenter into a HonorInfoListDetailActivity, keeping the presenter
 * provider from construction and resolving it inside injectMembers.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.HonorInfoListDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HonorInfoListDetailActivity_MembersInjector implements MembersInjector<HonorInfoListDetailActivity> {
  private final Provider<HonorInfoListDetailPresenter> mPresenterProvider;

  public HonorInfoListDetailActivity_MembersInjector(
      Provider<HonorInfoListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HonorInfoListDetailActivity> create(
      Provider<HonorInfoListDetailPresenter> mPresenterProvider) {
    // Exposes the injector only as a MembersInjector, so callers depend on the interface rather
    // than on this concrete class.
    return new HonorInfoListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HonorInfoListDetailActivity instance) {
    // Whatever the provider returns, including null, is passed on unchanged.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
