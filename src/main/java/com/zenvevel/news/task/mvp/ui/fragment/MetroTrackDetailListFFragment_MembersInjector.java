/*
 * Injects a MetroTrackDetailListFFragment's presenter, its only injected member. Each
 * injectMembers call fetches a MetroTrackDetailListFPresenter from the stored provider and passes
 * it to the base fragment's injector, which owns that field.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.MetroTrackDetailListFPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroTrackDetailListFFragment_MembersInjector implements MembersInjector<MetroTrackDetailListFFragment> {
  private final Provider<MetroTrackDetailListFPresenter> mPresenterProvider;

  public MetroTrackDetailListFFragment_MembersInjector(
      Provider<MetroTrackDetailListFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MetroTrackDetailListFFragment> create(
      Provider<MetroTrackDetailListFPresenter> mPresenterProvider) {
    return new MetroTrackDetailListFFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MetroTrackDetailListFFragment instance) {
    // Delegated because the presenter field is declared on the base fragment type.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
