/*
 * Gives a ProposedProjectFragment its presenter. A stored provider is asked for a presenter on
 * each injectMembers call, and the result is passed with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.ProposedProjectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposedProjectFragment_MembersInjector implements MembersInjector<ProposedProjectFragment> {
  private final Provider<ProposedProjectPresenter> mPresenterProvider;

  /**
   * Only stores the provider. A null here surfaces as a NullPointerException at the first
   * injection.
   */
  public ProposedProjectFragment_MembersInjector(
      Provider<ProposedProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProposedProjectFragment> create(
      Provider<ProposedProjectPresenter> mPresenterProvider) {
    return new ProposedProjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProposedProjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
