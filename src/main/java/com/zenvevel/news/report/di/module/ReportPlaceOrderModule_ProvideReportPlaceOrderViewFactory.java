/*
 * Supplies the ReportPlaceOrderContract.View that
 * ReportPlaceOrderModule.provideReportPlaceOrderView() returns, asking again on every get() and
 * keeping no copy.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.ReportPlaceOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPlaceOrderModule_ProvideReportPlaceOrderViewFactory implements Factory<ReportPlaceOrderContract.View> {
  private final ReportPlaceOrderModule module;

  public ReportPlaceOrderModule_ProvideReportPlaceOrderViewFactory(ReportPlaceOrderModule module) {
    this.module = module;
  }

  @Override
  public ReportPlaceOrderContract.View get() {
    return provideReportPlaceOrderView(module);
  }

  public static ReportPlaceOrderModule_ProvideReportPlaceOrderViewFactory create(
      ReportPlaceOrderModule module) {
    return new ReportPlaceOrderModule_ProvideReportPlaceOrderViewFactory(module);
  }

  /**
   * Depends on the module alone; a null view is turned into NullPointerException carrying the
   * message below instead of being handed to the caller.
   */
  public static ReportPlaceOrderContract.View provideReportPlaceOrderView(
      ReportPlaceOrderModule module) {
    return Preconditions.checkNotNull(module.provideReportPlaceOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
