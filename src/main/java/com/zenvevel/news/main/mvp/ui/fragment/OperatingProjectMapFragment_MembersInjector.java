/*
 * Supplies an OperatingProjectMapFragment with its presenter. Each injectMembers call reads the
 * stored provider and passes the presenter, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.OperatingProjectMapPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatingProjectMapFragment_MembersInjector implements MembersInjector<OperatingProjectMapFragment> {
  private final Provider<OperatingProjectMapPresenter> mPresenterProvider;

  public OperatingProjectMapFragment_MembersInjector(
      Provider<OperatingProjectMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatingProjectMapFragment> create(
      Provider<OperatingProjectMapPresenter> mPresenterProvider) {
    return new OperatingProjectMapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatingProjectMapFragment instance) {
    // Calling injectMembers again fetches again from the provider and passes that result on. No
    // injected-state check happens first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
