/*
 * Supplies a CompanyPeosonFragment with its CompanyPeosonPresenter. The provider stays unresolved
 * until injectMembers, which then forwards the presenter to the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.CompanyPeosonPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPeosonFragment_MembersInjector implements MembersInjector<CompanyPeosonFragment> {
  private final Provider<CompanyPeosonPresenter> mPresenterProvider;

  public CompanyPeosonFragment_MembersInjector(Provider<CompanyPeosonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyPeosonFragment> create(
      Provider<CompanyPeosonPresenter> mPresenterProvider) {
    return new CompanyPeosonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyPeosonFragment instance) {
    // Calling this again on the same fragment asks the provider again and also passes that result
    // on.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
