/*
 * Supplies a SubAccountAddActivity with its presenter: each injectMembers call takes one
 * SubAccountAddPresenter from the Provider held since construction and has the base activity's
 * injector store it on the given instance.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.SubAccountAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountAddActivity_MembersInjector implements MembersInjector<SubAccountAddActivity> {
  private final Provider<SubAccountAddPresenter> mPresenterProvider;

  public SubAccountAddActivity_MembersInjector(
      Provider<SubAccountAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubAccountAddActivity> create(
      Provider<SubAccountAddPresenter> mPresenterProvider) {
    return new SubAccountAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubAccountAddActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider's binding, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
