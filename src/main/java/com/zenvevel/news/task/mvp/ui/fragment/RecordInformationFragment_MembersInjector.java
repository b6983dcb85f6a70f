/*
 * Sets a RecordInformationFragment's presenter and nothing else. The provider is stored once, and
 * each injectMembers call pulls a RecordInformationPresenter from it and hands it to the base
 * fragment's injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.RecordInformationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordInformationFragment_MembersInjector implements MembersInjector<RecordInformationFragment> {
  private final Provider<RecordInformationPresenter> mPresenterProvider;

  public RecordInformationFragment_MembersInjector(
      Provider<RecordInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordInformationFragment> create(
      Provider<RecordInformationPresenter> mPresenterProvider) {
    return new RecordInformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordInformationFragment instance) {
    // One get() per call; calling injectMembers twice on one fragment asks the provider twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
