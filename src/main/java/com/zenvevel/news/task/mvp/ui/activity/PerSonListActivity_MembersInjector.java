/*
 * Injects a PerSonListPresenter into PerSonListActivity instances. The stored provider is
 * consulted on each injectMembers call, and the presenter reaches the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.PerSonListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerSonListActivity_MembersInjector implements MembersInjector<PerSonListActivity> {
  private final Provider<PerSonListPresenter> mPresenterProvider;

  public PerSonListActivity_MembersInjector(Provider<PerSonListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerSonListActivity> create(
      Provider<PerSonListPresenter> mPresenterProvider) {
    return new PerSonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerSonListActivity instance) {
    // The presenter is fetched here rather than in the constructor, so no presenter exists until
    // an activity is actually injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
