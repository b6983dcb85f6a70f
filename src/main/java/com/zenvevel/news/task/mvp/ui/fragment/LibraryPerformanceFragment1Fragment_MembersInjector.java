/*
 * Sets the presenter of a LibraryPerformanceFragment1Fragment, the only member this injector
 * fills. The provider is kept from construction, and each injectMembers call takes one
 * LibraryPerformanceFragment1Presenter from it and hands it to the shared base fragment injector
 * rather than writing a field here.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.LibraryPerformanceFragment1Presenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryPerformanceFragment1Fragment_MembersInjector implements MembersInjector<LibraryPerformanceFragment1Fragment> {
  private final Provider<LibraryPerformanceFragment1Presenter> mPresenterProvider;

  public LibraryPerformanceFragment1Fragment_MembersInjector(
      Provider<LibraryPerformanceFragment1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryPerformanceFragment1Fragment> create(
      Provider<LibraryPerformanceFragment1Presenter> mPresenterProvider) {
    return new LibraryPerformanceFragment1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryPerformanceFragment1Fragment instance) {
    // Delegates to the base injector because the presenter field belongs to the base fragment
    // type.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
