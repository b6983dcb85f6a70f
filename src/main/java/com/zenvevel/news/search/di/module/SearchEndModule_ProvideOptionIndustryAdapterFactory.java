/*
 * Supplies OptionAdapterIndustry objects by calling provideOptionIndustryAdapter on the
 * SearchEndModule kept from construction. get() delegates to the static method, so both routes
 * behave the same. A null from the module fails with a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchEndModule_ProvideOptionIndustryAdapterFactory implements Factory<OptionAdapterIndustry> {
  private final SearchEndModule module;

  public SearchEndModule_ProvideOptionIndustryAdapterFactory(SearchEndModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterIndustry get() {
    return provideOptionIndustryAdapter(module);
  }

  public static SearchEndModule_ProvideOptionIndustryAdapterFactory create(SearchEndModule module) {
    return new SearchEndModule_ProvideOptionIndustryAdapterFactory(module);
  }

  public static OptionAdapterIndustry provideOptionIndustryAdapter(SearchEndModule module) {
    // No result is held here, so repeated get() calls reach the module every time.
    return Preconditions.checkNotNull(module.provideOptionIndustryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
