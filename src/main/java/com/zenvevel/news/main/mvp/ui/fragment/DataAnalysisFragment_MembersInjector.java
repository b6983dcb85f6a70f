/*
 * Gives a DataAnalysisFragment its presenter. The provider is stored at construction, and each
 * injectMembers call takes a presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.DataAnalysisPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataAnalysisFragment_MembersInjector implements MembersInjector<DataAnalysisFragment> {
  private final Provider<DataAnalysisPresenter> mPresenterProvider;

  /**
   * No check is made on the provider here. A null value is only noticed when injectMembers calls
   * get() on it.
   */
  public DataAnalysisFragment_MembersInjector(Provider<DataAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataAnalysisFragment> create(
      Provider<DataAnalysisPresenter> mPresenterProvider) {
    return new DataAnalysisFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataAnalysisFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
