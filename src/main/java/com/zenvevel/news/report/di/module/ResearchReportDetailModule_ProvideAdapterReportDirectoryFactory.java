/*
 * Supplies an AdapterReportDirectory to the Dagger graph by asking ResearchReportDetailModule for
 * one on each get() call and rejecting a null result. The factory holds only the module and caches
 * nothing itself.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.ui.adapter.AdapterReportDirectory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportDetailModule_ProvideAdapterReportDirectoryFactory implements Factory<AdapterReportDirectory> {
  private final ResearchReportDetailModule module;

  public ResearchReportDetailModule_ProvideAdapterReportDirectoryFactory(ResearchReportDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterReportDirectory get() {
    return provideAdapterReportDirectory(module);
  }

  public static ResearchReportDetailModule_ProvideAdapterReportDirectoryFactory create(ResearchReportDetailModule module) {
    return new ResearchReportDetailModule_ProvideAdapterReportDirectoryFactory(module);
  }

  public static AdapterReportDirectory provideAdapterReportDirectory(ResearchReportDetailModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // injection fails at this binding instead of handing a null adapter onward.
    return Preconditions.checkNotNull(instance.provideAdapterReportDirectory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
