/*
 * Hands out the AdapterEachReport that EachReportModule produces, invoking adapterEachReport()
 * once per get() with nothing kept between calls.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.ui.adapter.AdapterEachReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EachReportModule_AdapterEachReportFactory implements Factory<AdapterEachReport> {
  private final EachReportModule module;

  public EachReportModule_AdapterEachReportFactory(EachReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterEachReport get() {
    return adapterEachReport(module);
  }

  public static EachReportModule_AdapterEachReportFactory create(EachReportModule module) {
    return new EachReportModule_AdapterEachReportFactory(module);
  }

  /**
   * Any null coming back from the module is turned into a NullPointerException carrying the
   * message here rather than reaching the caller.
   */
  public static AdapterEachReport adapterEachReport(EachReportModule module) {
    return Preconditions.checkNotNull(module.adapterEachReport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
