/*
 * Provides a HonorInfoListActivity with its HonorInfoListPresenter through Dagger's
 * MembersInjector interface, holding only the presenter provider.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.HonorInfoListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HonorInfoListActivity_MembersInjector implements MembersInjector<HonorInfoListActivity> {
  private final Provider<HonorInfoListPresenter> mPresenterProvider;

  public HonorInfoListActivity_MembersInjector(Provider<HonorInfoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HonorInfoListActivity> create(
      Provider<HonorInfoListPresenter> mPresenterProvider) {
    return new HonorInfoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HonorInfoListActivity instance) {
    // This is the only step this injector performs, and the assignment itself is left to the base
    // injector's injectMPresenter rather than written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
