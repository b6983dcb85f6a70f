/*
 * Supplies a CompetitiveFragment with its presenter. A provider is stored once, and each
 * injectMembers call fetches a presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.CompetitivePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitiveFragment_MembersInjector implements MembersInjector<CompetitiveFragment> {
  private final Provider<CompetitivePresenter> mPresenterProvider;

  public CompetitiveFragment_MembersInjector(Provider<CompetitivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompetitiveFragment> create(
      Provider<CompetitivePresenter> mPresenterProvider) {
    return new CompetitiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompetitiveFragment instance) {
    // A new get() call happens on every injection, so injecting the same fragment twice asks the
    // provider twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
