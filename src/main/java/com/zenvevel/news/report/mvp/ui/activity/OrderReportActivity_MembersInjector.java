/*
 * Injects an OrderReportActivity with a presenter and an AdapterOrderReport, both taken from
 * providers held since construction. injectMembers first writes the presenter through the imported
 * injectMPresenter helper and then writes the adapter through injectAdapterOrderReport.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.OrderReportPresenter;
import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReportActivity_MembersInjector implements MembersInjector<OrderReportActivity> {
  private final Provider<OrderReportPresenter> mPresenterProvider;

  // Supplies the adapter; it is asked once per injectMembers call.
  private final Provider<AdapterOrderReport> adapterOrderReportProvider;

  public OrderReportActivity_MembersInjector(Provider<OrderReportPresenter> mPresenterProvider,
      Provider<AdapterOrderReport> adapterOrderReportProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterOrderReportProvider = adapterOrderReportProvider;
  }

  public static MembersInjector<OrderReportActivity> create(
      Provider<OrderReportPresenter> mPresenterProvider,
      Provider<AdapterOrderReport> adapterOrderReportProvider) {
    return new OrderReportActivity_MembersInjector(mPresenterProvider, adapterOrderReportProvider);
  }

  @Override
  public void injectMembers(OrderReportActivity instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterOrderReport(instance, adapterOrderReportProvider.get());
  }

  // Being static, this can be called without an injector instance; it stores the adapter unchanged
  // and overwrites any earlier value.
  public static void injectAdapterOrderReport(OrderReportActivity instance,
      AdapterOrderReport adapterOrderReport) {
    instance.adapterOrderReport = adapterOrderReport;
  }
}
