/*
 * Delivers a CompaniesFocusPresenter to a CompaniesFocusFragment through
 * BaseFragment_MembersInjector.injectMPresenter. It reads the presenter from a stored Provider
 * only when injectMembers is called, not at construction.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment;

import com.zenvevel.news.personalcenter.mvp.presenter.CompaniesFocusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompaniesFocusFragment_MembersInjector
    implements MembersInjector<CompaniesFocusFragment> {
  private final Provider<CompaniesFocusPresenter> mPresenterProvider;

  public CompaniesFocusFragment_MembersInjector(
      Provider<CompaniesFocusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<CompaniesFocusFragment> create(
      Provider<CompaniesFocusPresenter> mPresenterProvider) {
    return new CompaniesFocusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompaniesFocusFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
