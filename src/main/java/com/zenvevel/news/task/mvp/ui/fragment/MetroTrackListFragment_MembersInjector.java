/*
 * Fills a MetroTrackListFragment's presenter and its AdapterOperatingProject from two providers
 * stored at construction. On each injectMembers call the presenter is obtained and set through the
 * base fragment injector, and then the adapter is fetched and written straight into the fragment's
 * field.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject;
import com.zenvevel.news.task.mvp.presenter.MetroTrackListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroTrackListFragment_MembersInjector implements MembersInjector<MetroTrackListFragment> {
  private final Provider<MetroTrackListPresenter> mPresenterProvider;

  /**
   * Each injection calls get() again, so sharing an adapter across fragments depends on this
   * provider's scope.
   */
  private final Provider<AdapterOperatingProject> adapterOperatingProjectProvider;

  public MetroTrackListFragment_MembersInjector(
      Provider<MetroTrackListPresenter> mPresenterProvider,
      Provider<AdapterOperatingProject> adapterOperatingProjectProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterOperatingProjectProvider = adapterOperatingProjectProvider;
  }

  public static MembersInjector<MetroTrackListFragment> create(
      Provider<MetroTrackListPresenter> mPresenterProvider,
      Provider<AdapterOperatingProject> adapterOperatingProjectProvider) {
    return new MetroTrackListFragment_MembersInjector(mPresenterProvider, adapterOperatingProjectProvider);
  }

  @Override
  public void injectMembers(MetroTrackListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs second, so an exception from this provider leaves the fragment with a presenter but no
    // adapter.
    injectAdapterOperatingProject(instance, adapterOperatingProjectProvider.get());
  }

  /**
   * Static so callers holding an adapter, not a provider, can set it; no null check is made.
   */
  public static void injectAdapterOperatingProject(MetroTrackListFragment instance,
      AdapterOperatingProject adapterOperatingProject) {
    instance.adapterOperatingProject = adapterOperatingProject;
  }
}
