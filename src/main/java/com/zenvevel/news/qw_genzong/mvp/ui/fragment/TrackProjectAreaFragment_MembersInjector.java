/*
 * Sets the presenter of a TrackProjectAreaFragment by pulling a TrackProjectAreaPresenter from the
 * provider kept since construction. The value is routed into
 * BaseFragment_MembersInjector.injectMPresenter, so the write happens through the base fragment
 * type's injector.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.fragment;

import com.zenvevel.news.qw_genzong.mvp.presenter.TrackProjectAreaPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackProjectAreaFragment_MembersInjector implements MembersInjector<TrackProjectAreaFragment> {
  private final Provider<TrackProjectAreaPresenter> mPresenterProvider;

  public TrackProjectAreaFragment_MembersInjector(
      Provider<TrackProjectAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackProjectAreaFragment> create(
      Provider<TrackProjectAreaPresenter> mPresenterProvider) {
    return new TrackProjectAreaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackProjectAreaFragment instance
) {
    // Each call asks the provider again, so the presenter instance depends on how the component
    // scopes that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
