/*
 * Supplies an AddressAddActivity with its presenter: a Provider of AddressAddPresenter is held
 * from construction, and each injectMembers call fetches one presenter from it and has the base
 * activity's injector set it on the instance.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.AddressAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
  private final Provider<AddressAddPresenter> mPresenterProvider;

  public AddressAddActivity_MembersInjector(Provider<AddressAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressAddActivity> create(
      Provider<AddressAddPresenter> mPresenterProvider) {
    return new AddressAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // get() is called once per injection, so whether two activities share a presenter depends only
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
