/*
 * Fills a PublicOpinionFragment's presenter and its AdapterPublicOpinion from two providers held
 * since construction. Each injectMembers call sets the presenter through the base fragment
 * injector first, then assigns the adapter directly to the fragment's mAdapter field.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.PublicOpinionPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPublicOpinion;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicOpinionFragment_MembersInjector implements MembersInjector<PublicOpinionFragment> {
  private final Provider<PublicOpinionPresenter> mPresenterProvider;

  private final Provider<AdapterPublicOpinion> mAdapterProvider;

  public PublicOpinionFragment_MembersInjector(
      Provider<PublicOpinionPresenter> mPresenterProvider,
      Provider<AdapterPublicOpinion> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PublicOpinionFragment> create(
      Provider<PublicOpinionPresenter> mPresenterProvider,
      Provider<AdapterPublicOpinion> mAdapterProvider) {
    return new PublicOpinionFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PublicOpinionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter step; a throw here leaves the presenter set and mAdapter
    // unassigned.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so the adapter can be set without a provider; no null check is made.
   */
  public static void injectMAdapter(PublicOpinionFragment instance,
      AdapterPublicOpinion mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
