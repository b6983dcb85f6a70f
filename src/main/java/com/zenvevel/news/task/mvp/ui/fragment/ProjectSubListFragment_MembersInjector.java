/*
 * Fills a ProjectSubListFragment's presenter and its AdapterSubscription2 adapter from two
 * providers stored at construction. Each injectMembers call sets the presenter through the base
 * fragment injector and then writes the adapter into the fragment's mAdapter field.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterSubscription2;
import com.zenvevel.news.task.mvp.presenter.ProjectSubListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSubListFragment_MembersInjector implements MembersInjector<ProjectSubListFragment> {
  private final Provider<ProjectSubListPresenter> mPresenterProvider;

  private final Provider<AdapterSubscription2> mAdapterProvider;

  public ProjectSubListFragment_MembersInjector(
      Provider<ProjectSubListPresenter> mPresenterProvider,
      Provider<AdapterSubscription2> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProjectSubListFragment> create(
      Provider<ProjectSubListPresenter> mPresenterProvider,
      Provider<AdapterSubscription2> mAdapterProvider) {
    return new ProjectSubListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProjectSubListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Follows the presenter step, so if this get() fails the presenter stays set and mAdapter does
    // not.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so a component can assign mAdapter without a provider; the value is stored as given.
   */
  public static void injectMAdapter(ProjectSubListFragment instance,
      AdapterSubscription2 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
