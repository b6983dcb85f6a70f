/*
 * Supplies AdapterAuthor objects by calling provideAdapterAuthor on the SearchHomeModule kept from
 * construction. get() and the static method share that single path. A null from the module is
 * rejected with a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeModule_ProvideAdapterAuthorFactory implements Factory<AdapterAuthor> {
  private final SearchHomeModule module;

  public SearchHomeModule_ProvideAdapterAuthorFactory(SearchHomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthor get() {
    return provideAdapterAuthor(module);
  }

  public static SearchHomeModule_ProvideAdapterAuthorFactory create(SearchHomeModule module) {
    return new SearchHomeModule_ProvideAdapterAuthorFactory(module);
  }

  public static AdapterAuthor provideAdapterAuthor(SearchHomeModule module) {
    // Each call goes back to the module; no adapter is kept here.
    return Preconditions.checkNotNull(module.provideAdapterAuthor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
