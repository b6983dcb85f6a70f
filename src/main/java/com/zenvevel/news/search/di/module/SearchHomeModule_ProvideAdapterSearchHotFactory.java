/*
 * Supplies AdapterSearchHot objects by calling provideAdapterSearchHot on the SearchHomeModule
 * kept from construction. get() routes through the static method. A null from the module ends in a
 * NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeModule_ProvideAdapterSearchHotFactory implements Factory<AdapterSearchHot> {
  private final SearchHomeModule module;

  public SearchHomeModule_ProvideAdapterSearchHotFactory(SearchHomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearchHot get() {
    return provideAdapterSearchHot(module);
  }

  public static SearchHomeModule_ProvideAdapterSearchHotFactory create(SearchHomeModule module) {
    return new SearchHomeModule_ProvideAdapterSearchHotFactory(module);
  }

  public static AdapterSearchHot provideAdapterSearchHot(SearchHomeModule module) {
    // Each call asks the module again; no value is kept between calls.
    return Preconditions.checkNotNull(module.provideAdapterSearchHot(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
