/*
 * Injects a CollectVideoFragment with a CollectVideoPresenter and an AdapterCollectVideo, each
 * taken from its own Provider when injectMembers runs. The presenter goes through
 * BaseFragment_MembersInjector.injectMPresenter, while the static helper writes the adapter into
 * the adapterCollectVideo field.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment;

import com.zenvevel.news.personalcenter.mvp.presenter.CollectVideoPresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectVideo;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectVideoFragment_MembersInjector
    implements MembersInjector<CollectVideoFragment> {
  private final Provider<CollectVideoPresenter> mPresenterProvider;

  private final Provider<AdapterCollectVideo> adapterCollectVideoProvider;

  public CollectVideoFragment_MembersInjector(
      Provider<CollectVideoPresenter> mPresenterProvider,
      Provider<AdapterCollectVideo> adapterCollectVideoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterCollectVideoProvider = adapterCollectVideoProvider;
  }

  public static MembersInjector<CollectVideoFragment> create(
      Provider<CollectVideoPresenter> mPresenterProvider,
      Provider<AdapterCollectVideo> adapterCollectVideoProvider) {
    return new CollectVideoFragment_MembersInjector(mPresenterProvider, adapterCollectVideoProvider);
  }

  @Override
  public void injectMembers(CollectVideoFragment instance) {
    // The order is fixed: the presenter step runs first. If the adapter provider then throws,
    // injectMPresenter has already been called but no adapter is assigned.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterCollectVideo(instance, adapterCollectVideoProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectAdapterCollectVideo(CollectVideoFragment instance,
      AdapterCollectVideo adapterCollectVideo) {
    instance.adapterCollectVideo = adapterCollectVideo;
  }
}
