/*
 * Gives a SnapshotAndFragmentFragment its presenter once the fragment exists. The provider passed
 * to the constructor or to create is kept, and injectMembers asks it for a presenter and sets it
 * through the base-fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.SnapshotAndFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SnapshotAndFragmentFragment_MembersInjector implements MembersInjector<SnapshotAndFragmentFragment> {
  private final Provider<SnapshotAndFragmentPresenter> mPresenterProvider;

  public SnapshotAndFragmentFragment_MembersInjector(
      Provider<SnapshotAndFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SnapshotAndFragmentFragment> create(
      Provider<SnapshotAndFragmentPresenter> mPresenterProvider) {
    return new SnapshotAndFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SnapshotAndFragmentFragment instance) {
    // The provider is read here and not in the constructor, so no presenter is made until a
    // fragment is actually injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
