/*
 * Fills the injectable fields of a VideoNewsFragment. injectMembers takes one presenter from the
 * first provider and one adapter from the second, and writes both into the given fragment. The
 * presenter goes through the base fragment's injector and the adapter through injectAdapter, so
 * the presenter field is set first.
 */
package com.zenvevel.news.videonews.mvp.ui.fragment;

import com.zenvevel.news.videonews.mvp.presenter.VideoNewsPresenter;
import com.zenvevel.news.videonews.mvp.ui.adapter.VideoNewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNewsFragment_MembersInjector implements MembersInjector<VideoNewsFragment> {
  private final Provider<VideoNewsPresenter> mPresenterProvider;

  private final Provider<VideoNewsAdapter> adapterProvider;

  public VideoNewsFragment_MembersInjector(Provider<VideoNewsPresenter> mPresenterProvider,
      Provider<VideoNewsAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VideoNewsFragment> create(
      Provider<VideoNewsPresenter> mPresenterProvider, Provider<VideoNewsAdapter> adapterProvider) {
    return new VideoNewsFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideoNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null adapter is stored as is. Being
   * static, it can also be called on its own when an adapter is already at hand.
   */
  public static void injectAdapter(VideoNewsFragment instance, VideoNewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
