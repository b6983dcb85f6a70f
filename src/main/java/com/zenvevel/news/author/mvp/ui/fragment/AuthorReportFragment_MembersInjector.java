/*
 * Sets two fields of AuthorReportFragment. The AuthorReportPresenter goes into the base fragment
 * through BaseFragment_MembersInjector.injectMPresenter, and the AdapterReport goes into the
 * fragment's adapterReport field. injectMembers reads each provider once per call, presenter
 * first. The static adapter setter can also be called by itself.
 */
package com.zenvevel.news.author.mvp.ui.fragment;

import com.zenvevel.news.author.mvp.presenter.AuthorReportPresenter;
import com.zenvevel.news.author.mvp.ui.adapter.AdapterReport;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorReportFragment_MembersInjector implements MembersInjector<AuthorReportFragment> {
  private final Provider<AuthorReportPresenter> mPresenterProvider;

  private final Provider<AdapterReport> adapterReportProvider;

  public AuthorReportFragment_MembersInjector(Provider<AuthorReportPresenter> mPresenterProvider,
      Provider<AdapterReport> adapterReportProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterReportProvider = adapterReportProvider;
  }

  public static MembersInjector<AuthorReportFragment> create(
      Provider<AuthorReportPresenter> mPresenterProvider,
      Provider<AdapterReport> adapterReportProvider) {
    return new AuthorReportFragment_MembersInjector(mPresenterProvider, adapterReportProvider);
  }

  /**
   * Every call fetches values from both providers again. Whether the adapter is new each time
   * depends on its provider's scope.
   */
  @Override
  public void injectMembers(AuthorReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterReport(instance, adapterReportProvider.get());
  }

  /**
   * Stores the argument directly in the field, so that field must be visible from this package.
   */
  public static void injectAdapterReport(AuthorReportFragment instance,
      AdapterReport adapterReport) {
    instance.adapterReport = adapterReport;
  }
}
