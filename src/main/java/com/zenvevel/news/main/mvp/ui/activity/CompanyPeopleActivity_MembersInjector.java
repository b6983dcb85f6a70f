/*
 * Injects a CompanyPeopleActivity. The provider of CompanyPeoplePresenter given to the constructor
 * or create() is kept final. Every injectMembers call reads one presenter from it and hands it to
 * the base activity's injector, which sets the presenter the base class declares.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.CompanyPeoplePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPeopleActivity_MembersInjector implements MembersInjector<CompanyPeopleActivity> {
  private final Provider<CompanyPeoplePresenter> mPresenterProvider;

  public CompanyPeopleActivity_MembersInjector(Provider<CompanyPeoplePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyPeopleActivity> create(
      Provider<CompanyPeoplePresenter> mPresenterProvider) {
    return new CompanyPeopleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyPeopleActivity instance) {
    // Nothing else in the activity is set here. Only the inherited presenter is filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
