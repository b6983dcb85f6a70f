/*
 * Gives AuthorInformationActivity its presenter. injectMembers takes an AuthorInformationPresenter
 * from the stored provider and sets the base activity's presenter field through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.author.mvp.ui.activity;

import com.zenvevel.news.author.mvp.presenter.AuthorInformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorInformationActivity_MembersInjector implements MembersInjector<AuthorInformationActivity> {
  private final Provider<AuthorInformationPresenter> mPresenterProvider;

  public AuthorInformationActivity_MembersInjector(
      Provider<AuthorInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorInformationActivity> create(
      Provider<AuthorInformationPresenter> mPresenterProvider) {
    return new AuthorInformationActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the inherited presenter field is injected. Each call asks the provider again and
   * overwrites the earlier value.
   */
  @Override
  public void injectMembers(AuthorInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
