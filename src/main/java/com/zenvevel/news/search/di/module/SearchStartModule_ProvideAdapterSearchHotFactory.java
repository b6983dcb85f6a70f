/*
 * Supplies an AdapterSearchHot through SearchStartModule; each get() delegates to the module and
 * checks that the result is non-null.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchStartModule_ProvideAdapterSearchHotFactory
    implements Factory<AdapterSearchHot> {
  private final SearchStartModule module;

  public SearchStartModule_ProvideAdapterSearchHotFactory(SearchStartModule module) {
    this.module = module;
  }

  /**
   * Calls the module every time, so whether one adapter instance is shared depends on what the
   * module returns.
   */
  @Override
  public AdapterSearchHot get() {
    return provideAdapterSearchHot(module);
  }

  public static SearchStartModule_ProvideAdapterSearchHotFactory create(SearchStartModule module) {
    return new SearchStartModule_ProvideAdapterSearchHotFactory(module);
  }

  public static AdapterSearchHot provideAdapterSearchHot(SearchStartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterSearchHot(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
