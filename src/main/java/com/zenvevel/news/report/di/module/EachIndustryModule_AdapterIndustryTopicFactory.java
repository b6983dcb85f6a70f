/*
 * Supplies an AdapterIndustryTopic by asking the held EachIndustryModule for one on every get()
 * call, and turns a null from the module into an immediate failure instead of passing it on.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EachIndustryModule_AdapterIndustryTopicFactory implements Factory<AdapterIndustryTopic> {
  private final EachIndustryModule module;

  public EachIndustryModule_AdapterIndustryTopicFactory(EachIndustryModule module) {
    this.module = module;
  }

  @Override
  public AdapterIndustryTopic get() {
    return adapterIndustryTopic(module);
  }

  public static EachIndustryModule_AdapterIndustryTopicFactory create(EachIndustryModule module) {
    return new EachIndustryModule_AdapterIndustryTopicFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when adapterIndustryTopic() returns null;
   * no result is cached here.
   */
  public static AdapterIndustryTopic adapterIndustryTopic(EachIndustryModule module) {
    return Preconditions.checkNotNull(module.adapterIndustryTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
