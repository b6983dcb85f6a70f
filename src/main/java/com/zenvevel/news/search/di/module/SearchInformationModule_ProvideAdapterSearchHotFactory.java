/*
 * Supplies AdapterSearchHot objects from a SearchInformationModule, a separate source from the
 * SearchHomeModule factory for the same adapter type. get() delegates to the static method, which
 * calls provideAdapterSearchHot and throws a NullPointerException on a null result.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchInformationModule_ProvideAdapterSearchHotFactory implements Factory<AdapterSearchHot> {
  private final SearchInformationModule module;

  public SearchInformationModule_ProvideAdapterSearchHotFactory(SearchInformationModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearchHot get() {
    return provideAdapterSearchHot(module);
  }

  public static SearchInformationModule_ProvideAdapterSearchHotFactory create(
      SearchInformationModule module) {
    return new SearchInformationModule_ProvideAdapterSearchHotFactory(module);
  }

  public static AdapterSearchHot provideAdapterSearchHot(SearchInformationModule module) {
    // No adapter is kept here, so each call goes back to the module.
    return Preconditions.checkNotNull(module.provideAdapterSearchHot(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
