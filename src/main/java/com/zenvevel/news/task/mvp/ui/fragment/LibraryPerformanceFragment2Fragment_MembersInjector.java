/*
 * Sets the presenter of a LibraryPerformanceFragment2Fragment, its only injected member. The
 * stored provider is asked for a LibraryPerformanceFragment2Presenter on every injectMembers call,
 * and the result goes to the base fragment injector, which writes the field the base class
 * declares.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.LibraryPerformanceFragment2Presenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryPerformanceFragment2Fragment_MembersInjector implements MembersInjector<LibraryPerformanceFragment2Fragment> {
  private final Provider<LibraryPerformanceFragment2Presenter> mPresenterProvider;

  public LibraryPerformanceFragment2Fragment_MembersInjector(
      Provider<LibraryPerformanceFragment2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryPerformanceFragment2Fragment> create(
      Provider<LibraryPerformanceFragment2Presenter> mPresenterProvider) {
    return new LibraryPerformanceFragment2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryPerformanceFragment2Fragment instance) {
    // One get() per call; calling injectMembers twice on one fragment asks the provider twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
