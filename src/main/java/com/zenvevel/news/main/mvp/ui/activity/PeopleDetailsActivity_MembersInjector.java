/*
 * Injects the presenter of a PeopleDetailsActivity. The constructor or create() stores a
 * PeopleDetailsPresenter provider. injectMembers then reads one presenter from it and sets it
 * using the base activity's injector. No other fields of the activity are touched.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.PeopleDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleDetailsActivity_MembersInjector implements MembersInjector<PeopleDetailsActivity> {
  private final Provider<PeopleDetailsPresenter> mPresenterProvider;

  public PeopleDetailsActivity_MembersInjector(
      Provider<PeopleDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeopleDetailsActivity> create(
      Provider<PeopleDetailsPresenter> mPresenterProvider) {
    return new PeopleDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeopleDetailsActivity instance) {
    // One get() runs per call. Whether repeated calls return the same presenter depends on how the
    // binding is scoped elsewhere.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
