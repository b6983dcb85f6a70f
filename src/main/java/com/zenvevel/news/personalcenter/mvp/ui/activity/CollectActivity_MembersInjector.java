/*
 * Equips a CollectActivity with a CollectPresenter taken from the held provider. The presenter is
 * passed to BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.CollectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector implements dagger.MembersInjector<CollectActivity> {
  private final Provider<CollectPresenter> mPresenterProvider;

  public CollectActivity_MembersInjector(Provider<CollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectActivity> create(Provider<CollectPresenter> mPresenterProvider) {
    return new CollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    // Each injection asks the provider again, so a second call on one activity may replace its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
