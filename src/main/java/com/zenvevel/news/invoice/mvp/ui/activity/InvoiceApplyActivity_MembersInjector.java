/*
 * Supplies an InvoiceApplyActivity with its presenter: the held Provider of InvoiceApplyPresenter
 * is asked for one presenter on each injectMembers call, and the base activity's injector stores
 * it on the instance.
 */
package com.zenvevel.news.invoice.mvp.ui.activity;

import com.zenvevel.news.invoice.mvp.presenter.InvoiceApplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceApplyActivity_MembersInjector implements MembersInjector<InvoiceApplyActivity> {
  private final Provider<InvoiceApplyPresenter> mPresenterProvider;

  public InvoiceApplyActivity_MembersInjector(Provider<InvoiceApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceApplyActivity> create(
      Provider<InvoiceApplyPresenter> mPresenterProvider) {
    return new InvoiceApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceApplyActivity instance) {
    // Each injection calls get() again, so sharing of presenters between activities is decided by
    // the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
