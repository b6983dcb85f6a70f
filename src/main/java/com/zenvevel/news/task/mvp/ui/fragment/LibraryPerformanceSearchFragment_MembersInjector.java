/*
 * Supplies a LibraryPerformanceSearchFragment with its presenter, the one member this injector
 * handles. Each injectMembers call takes a LibraryPerformanceSearchPresenter from the stored
 * provider and passes it to the base fragment injector, which performs the assignment.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.LibraryPerformanceSearchPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryPerformanceSearchFragment_MembersInjector implements MembersInjector<LibraryPerformanceSearchFragment> {
  private final Provider<LibraryPerformanceSearchPresenter> mPresenterProvider;

  public LibraryPerformanceSearchFragment_MembersInjector(
      Provider<LibraryPerformanceSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryPerformanceSearchFragment> create(
      Provider<LibraryPerformanceSearchPresenter> mPresenterProvider) {
    return new LibraryPerformanceSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryPerformanceSearchFragment instance) {
    // A new get() each call, so what the fragment receives depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
