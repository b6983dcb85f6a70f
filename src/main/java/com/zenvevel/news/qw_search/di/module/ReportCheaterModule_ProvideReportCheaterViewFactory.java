/*
 * Supplies the ReportCheaterContract.View for a ReportCheaterModule: get() delegates to the
 * module's provideReportCheaterView on the instance held since construction and checks the result.
 */
package com.zenvevel.news.qw_search.di.module;

import com.zenvevel.news.qw_search.mvp.contract.ReportCheaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportCheaterModule_ProvideReportCheaterViewFactory implements Factory<ReportCheaterContract.View> {
  private final ReportCheaterModule module;

  public ReportCheaterModule_ProvideReportCheaterViewFactory(ReportCheaterModule module) {
    this.module = module;
  }

  @Override
  public ReportCheaterContract.View get() {
    return provideReportCheaterView(module);
  }

  public static ReportCheaterModule_ProvideReportCheaterViewFactory create(
      ReportCheaterModule module) {
    return new ReportCheaterModule_ProvideReportCheaterViewFactory(module);
  }

  public static ReportCheaterContract.View provideReportCheaterView(ReportCheaterModule instance) {
    // checkNotNull throws NullPointerException with this message when the module gives null, so a
    // missing view fails at injection rather than at first use.
    return Preconditions.checkNotNull(instance.provideReportCheaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
