/*
 * Gives AuthorFragment its presenter. injectMembers takes one AuthorPresenter from the stored
 * provider and sets the base fragment's presenter field through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.author.mvp.ui.fragment;

import com.zenvevel.news.author.mvp.presenter.AuthorPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorFragment_MembersInjector implements MembersInjector<AuthorFragment> {
  private final Provider<AuthorPresenter> mPresenterProvider;

  public AuthorFragment_MembersInjector(Provider<AuthorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorFragment> create(
      Provider<AuthorPresenter> mPresenterProvider) {
    return new AuthorFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The fragment has no injected fields of its own. Each call asks the provider again and replaces
   * the earlier presenter.
   */
  @Override
  public void injectMembers(AuthorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
