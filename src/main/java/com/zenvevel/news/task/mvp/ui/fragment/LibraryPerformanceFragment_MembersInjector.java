/*
 * Gives a LibraryPerformanceFragment its presenter and nothing else. The provider passed to the
 * constructor or to create is kept, and each injectMembers call fetches a
 * LibraryPerformancePresenter from it and passes it to the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.LibraryPerformancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryPerformanceFragment_MembersInjector implements MembersInjector<LibraryPerformanceFragment> {
  private final Provider<LibraryPerformancePresenter> mPresenterProvider;

  public LibraryPerformanceFragment_MembersInjector(
      Provider<LibraryPerformancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryPerformanceFragment> create(
      Provider<LibraryPerformancePresenter> mPresenterProvider) {
    return new LibraryPerformanceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryPerformanceFragment instance) {
    // The presenter field lives in the base fragment, so it is set through that type's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
