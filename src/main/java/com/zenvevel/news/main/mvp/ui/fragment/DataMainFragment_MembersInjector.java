/*
 * Supplies a DataMainFragment with its presenter. The provider kept from construction is queried
 * on each injectMembers call, and the result is passed with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.DataMainPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataMainFragment_MembersInjector implements MembersInjector<DataMainFragment> {
  private final Provider<DataMainPresenter> mPresenterProvider;

  public DataMainFragment_MembersInjector(Provider<DataMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataMainFragment> create(
      Provider<DataMainPresenter> mPresenterProvider) {
    return new DataMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataMainFragment instance) {
    // A null fragment or a provider that throws stops injection here, and nothing is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
