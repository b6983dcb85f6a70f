/*
 * Supplies an AdapterIndustryTopic by calling SearchReportModule's adapterIndustryTopic on each
 * get() and refusing null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchReportModule_AdapterIndustryTopicFactory implements Factory<AdapterIndustryTopic> {
  private final SearchReportModule module;

  public SearchReportModule_AdapterIndustryTopicFactory(SearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterIndustryTopic get() {
    // Delegates to the static method below so the instance path and the static path share one null
    // check.
    return adapterIndustryTopic(module);
  }

  public static SearchReportModule_AdapterIndustryTopicFactory create(SearchReportModule module) {
    return new SearchReportModule_AdapterIndustryTopicFactory(module);
  }

  public static AdapterIndustryTopic adapterIndustryTopic(SearchReportModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapterIndustryTopic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
