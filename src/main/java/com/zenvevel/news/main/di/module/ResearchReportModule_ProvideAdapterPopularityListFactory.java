/*
 * Supplies AdapterPopularityList by calling ResearchReportModule.provideAdapterPopularityList on
 * each get(). The static helper gives the same null-checked result without a factory instance.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterPopularityList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportModule_ProvideAdapterPopularityListFactory implements Factory<AdapterPopularityList> {
  /**
   * No caching happens here, so each get() calls the module anew.
   */
  private final ResearchReportModule module;

  public ResearchReportModule_ProvideAdapterPopularityListFactory(ResearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterPopularityList get() {
    return provideAdapterPopularityList(module);
  }

  public static ResearchReportModule_ProvideAdapterPopularityListFactory create(
      ResearchReportModule module) {
    return new ResearchReportModule_ProvideAdapterPopularityListFactory(module);
  }

  public static AdapterPopularityList provideAdapterPopularityList(ResearchReportModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAdapterPopularityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
