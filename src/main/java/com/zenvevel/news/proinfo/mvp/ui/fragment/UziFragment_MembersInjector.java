/*
 * Supplies a UziFragment with its presenter: one provider is stored, and each injectMembers call
 * gets a presenter from it and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.UziPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UziFragment_MembersInjector implements MembersInjector<UziFragment> {
  private final Provider<UziPresenter> mPresenterProvider;

  public UziFragment_MembersInjector(Provider<UziPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UziFragment> create(Provider<UziPresenter> mPresenterProvider) {
    return new UziFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UziFragment instance) {
    // Called again, this asks the provider again rather than reusing a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
