/*
 * Supplies AdapterIndustryTopicTitle from ResearchReportModule on each get(). The static helper
 * performs the same module call and null check for callers that hold the module but no factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopicTitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportModule_ProvideAdapterIndustryTopicTitleFactory implements Factory<AdapterIndustryTopicTitle> {
  /**
   * Consulted again on every get(), so whether one adapter is shared is up to the module.
   */
  private final ResearchReportModule module;

  public ResearchReportModule_ProvideAdapterIndustryTopicTitleFactory(ResearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterIndustryTopicTitle get() {
    return provideAdapterIndustryTopicTitle(module);
  }

  public static ResearchReportModule_ProvideAdapterIndustryTopicTitleFactory create(
      ResearchReportModule module) {
    return new ResearchReportModule_ProvideAdapterIndustryTopicTitleFactory(module);
  }

  public static AdapterIndustryTopicTitle provideAdapterIndustryTopicTitle(
      ResearchReportModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterIndustryTopicTitle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
