/*
 * Supplies the AdapterBanner type from the report package by calling
 * ResearchReportModule.provideAdapterBanner on each get(). The static helper makes the same
 * null-checked call without a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.report.mvp.ui.adapter.AdapterBanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportModule_ProvideAdapterBannerFactory implements Factory<AdapterBanner> {
  /**
   * Asked again on every get(); this class keeps no instance.
   */
  private final ResearchReportModule module;

  public ResearchReportModule_ProvideAdapterBannerFactory(ResearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterBanner get() {
    return provideAdapterBanner(module);
  }

  public static ResearchReportModule_ProvideAdapterBannerFactory create(ResearchReportModule module) {
    return new ResearchReportModule_ProvideAdapterBannerFactory(module);
  }

  public static AdapterBanner provideAdapterBanner(ResearchReportModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAdapterBanner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
