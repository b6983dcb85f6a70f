/*
 * Injects a RecordAssFragment's presenter, the only member handled here. Each injectMembers call
 * fetches a RecordAssPresenter from the provider stored at construction and passes it to the base
 * fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.RecordAssPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordAssFragment_MembersInjector implements MembersInjector<RecordAssFragment> {
  private final Provider<RecordAssPresenter> mPresenterProvider;

  public RecordAssFragment_MembersInjector(Provider<RecordAssPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordAssFragment> create(
      Provider<RecordAssPresenter> mPresenterProvider) {
    return new RecordAssFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordAssFragment instance) {
    // Delegated because the base fragment type declares the presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
