/*
 * Injects a MetroTrackDetailListPresenter into a MetroTrackDetailListActivity, keeping the
 * presenter provider from construction as its only state and resolving it inside injectMembers.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.MetroTrackDetailListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroTrackDetailListActivity_MembersInjector implements MembersInjector<MetroTrackDetailListActivity> {
  private final Provider<MetroTrackDetailListPresenter> mPresenterProvider;

  public MetroTrackDetailListActivity_MembersInjector(
      Provider<MetroTrackDetailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MetroTrackDetailListActivity> create(
      Provider<MetroTrackDetailListPresenter> mPresenterProvider) {
    // Static factory that returns the injector as a MembersInjector, so callers need not know this
    // concrete class.
    return new MetroTrackDetailListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MetroTrackDetailListActivity instance) {
    // Each call asks the provider again; reusing this injector on another activity gives it
    // whatever instance the provider returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
