/*
 * Supplies AdapterRecentlyRead objects by calling provideAdapterRecentlyRead on the
 * SearchHomeModule kept from construction. get() delegates to the static method, so both routes
 * behave the same. A null from the module fails with a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterRecentlyRead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeModule_ProvideAdapterRecentlyReadFactory implements Factory<AdapterRecentlyRead> {
  private final SearchHomeModule module;

  public SearchHomeModule_ProvideAdapterRecentlyReadFactory(SearchHomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterRecentlyRead get() {
    return provideAdapterRecentlyRead(module);
  }

  public static SearchHomeModule_ProvideAdapterRecentlyReadFactory create(SearchHomeModule module) {
    return new SearchHomeModule_ProvideAdapterRecentlyReadFactory(module);
  }

  public static AdapterRecentlyRead provideAdapterRecentlyRead(SearchHomeModule module) {
    // The module is asked on every call; this class holds no adapter of its own.
    return Preconditions.checkNotNull(module.provideAdapterRecentlyRead(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
