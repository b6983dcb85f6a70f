/*
 * Supplies an AuthorFocusesFragment with an AuthorFocusesPresenter. Unlike the activity injectors,
 * the handoff goes through BaseFragment_MembersInjector.injectMPresenter, and the presenter is
 * pulled from the stored Provider on every injectMembers call.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment;

import com.zenvevel.news.personalcenter.mvp.presenter.AuthorFocusesPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorFocusesFragment_MembersInjector
    implements MembersInjector<AuthorFocusesFragment> {
  private final Provider<AuthorFocusesPresenter> mPresenterProvider;

  public AuthorFocusesFragment_MembersInjector(
      Provider<AuthorFocusesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorFocusesFragment> create(
      Provider<AuthorFocusesPresenter> mPresenterProvider) {
    return new AuthorFocusesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorFocusesFragment instance) {
    // Provider.get is evaluated before injectMPresenter runs, so a provider that throws leaves the
    // fragment untouched.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
