/*
 * Supplies an AdapterRecentlyRead from SearchStartModule. get() forwards to the static helper,
 * which calls the module and rejects null.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The only state is the module passed to the constructor or create().
 */
public final class SearchStartModule_ProvideAdapterRecentlyReadFactory
    implements Factory<AdapterRecentlyRead> {
  private final SearchStartModule module;

  public SearchStartModule_ProvideAdapterRecentlyReadFactory(SearchStartModule module) {
    this.module = module;
  }

  @Override
  public AdapterRecentlyRead get() {
    return provideAdapterRecentlyRead(module);
  }

  public static SearchStartModule_ProvideAdapterRecentlyReadFactory create(
      SearchStartModule module) {
    return new SearchStartModule_ProvideAdapterRecentlyReadFactory(module);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static AdapterRecentlyRead provideAdapterRecentlyRead(SearchStartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterRecentlyRead(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
