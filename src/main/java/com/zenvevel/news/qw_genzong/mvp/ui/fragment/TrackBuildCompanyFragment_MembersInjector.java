/*
 * Sets the presenter of a TrackBuildCompanyFragment by asking the stored provider for a
 * TrackBuildCompanyPresenter and passing it to BaseFragment_MembersInjector.injectMPresenter. This
 * class adds only the concrete presenter type, and the base fragment injector performs the write.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.fragment;

import com.zenvevel.news.qw_genzong.mvp.presenter.TrackBuildCompanyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackBuildCompanyFragment_MembersInjector implements MembersInjector<TrackBuildCompanyFragment> {
  private final Provider<TrackBuildCompanyPresenter> mPresenterProvider;

  public TrackBuildCompanyFragment_MembersInjector(
      Provider<TrackBuildCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackBuildCompanyFragment> create(
      Provider<TrackBuildCompanyPresenter> mPresenterProvider) {
    return new TrackBuildCompanyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackBuildCompanyFragment instance
) {
    // The provider is resolved here, at injection time, so a fragment injected twice triggers a
    // second get call and may receive a different presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
