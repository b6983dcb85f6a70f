/*
 * Wires a HonorInfoPresenter into a HonorInfoActivity: the provider is captured by create or by
 * the constructor, then consulted once per injectMembers call.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.HonorInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HonorInfoActivity_MembersInjector implements MembersInjector<HonorInfoActivity> {
  private final Provider<HonorInfoPresenter> mPresenterProvider;

  public HonorInfoActivity_MembersInjector(Provider<HonorInfoPresenter> mPresenterProvider) {
    // Holds the provider itself rather than a resolved presenter, so no presenter is created until
    // injection happens.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HonorInfoActivity> create(
      Provider<HonorInfoPresenter> mPresenterProvider) {
    return new HonorInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HonorInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
