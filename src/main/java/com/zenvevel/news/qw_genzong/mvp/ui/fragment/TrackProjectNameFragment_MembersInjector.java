/*
 * Gives a TrackProjectNameFragment its TrackProjectNamePresenter by taking one from the stored
 * provider and handing it to the base fragment injector's setter. The fragment class itself
 * declares nothing for this.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.fragment;

import com.zenvevel.news.qw_genzong.mvp.presenter.TrackProjectNamePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackProjectNameFragment_MembersInjector implements MembersInjector<TrackProjectNameFragment> {
  private final Provider<TrackProjectNamePresenter> mPresenterProvider;

  public TrackProjectNameFragment_MembersInjector(
      Provider<TrackProjectNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackProjectNameFragment> create(
      Provider<TrackProjectNamePresenter> mPresenterProvider) {
    return new TrackProjectNameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackProjectNameFragment instance
) {
    // The provider is consulted only when injectMembers runs, not when create builds this
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
