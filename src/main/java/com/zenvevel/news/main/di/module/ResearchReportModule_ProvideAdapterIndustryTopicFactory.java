/*
 * Supplies AdapterIndustryTopic by calling ResearchReportModule.provideAdapterIndustryTopic on
 * each get(). The static helper makes the same null-checked call without building a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportModule_ProvideAdapterIndustryTopicFactory implements Factory<AdapterIndustryTopic> {
  /**
   * Every get() calls back into this module, and no result is kept here.
   */
  private final ResearchReportModule module;

  public ResearchReportModule_ProvideAdapterIndustryTopicFactory(ResearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterIndustryTopic get() {
    return provideAdapterIndustryTopic(module);
  }

  public static ResearchReportModule_ProvideAdapterIndustryTopicFactory create(
      ResearchReportModule module) {
    return new ResearchReportModule_ProvideAdapterIndustryTopicFactory(module);
  }

  public static AdapterIndustryTopic provideAdapterIndustryTopic(ResearchReportModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAdapterIndustryTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
