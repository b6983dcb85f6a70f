/*
 * Supplies an AdapterSearchVideo from SearchVideoModule, calling the module's provide method on
 * each get() and checking the result for null.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoModule_ProvideAdapterSearchVideoFactory
    implements Factory<AdapterSearchVideo> {
  private final SearchVideoModule module;

  public SearchVideoModule_ProvideAdapterSearchVideoFactory(SearchVideoModule module) {
    this.module = module;
  }

  @Override
  public AdapterSearchVideo get() {
    return provideAdapterSearchVideo(module);
  }

  public static SearchVideoModule_ProvideAdapterSearchVideoFactory create(SearchVideoModule module) {
    return new SearchVideoModule_ProvideAdapterSearchVideoFactory(module);
  }

  /**
   * Static so the module call can run without a factory; a null throws NullPointerException.
   */
  public static AdapterSearchVideo provideAdapterSearchVideo(SearchVideoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterSearchVideo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
