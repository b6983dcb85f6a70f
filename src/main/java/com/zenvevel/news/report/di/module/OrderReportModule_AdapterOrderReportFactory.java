/*
 * Provides the AdapterOrderReport supplied by OrderReportModule, re-asking adapterOrderReport() on
 * every get() without caching the adapter.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReportModule_AdapterOrderReportFactory implements Factory<AdapterOrderReport> {
  private final OrderReportModule module;

  public OrderReportModule_AdapterOrderReportFactory(OrderReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterOrderReport get() {
    return adapterOrderReport(module);
  }

  public static OrderReportModule_AdapterOrderReportFactory create(OrderReportModule module) {
    return new OrderReportModule_AdapterOrderReportFactory(module);
  }

  /**
   * Callable directly with a module; if adapterOrderReport() returns null, NullPointerException
   * with this message is thrown instead of a null reaching the caller.
   */
  public static AdapterOrderReport adapterOrderReport(OrderReportModule module) {
    return Preconditions.checkNotNull(module.adapterOrderReport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
