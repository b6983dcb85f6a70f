/*
 * Supplies an AdapterAuthor1 from SearchUserModule, delegating each get() to the module's
 * provideAdapterAuthor1 with a null check.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUserModule_ProvideAdapterAuthor1Factory
    implements Factory<AdapterAuthor1> {
  private final SearchUserModule module;

  public SearchUserModule_ProvideAdapterAuthor1Factory(SearchUserModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthor1 get() {
    return provideAdapterAuthor1(module);
  }

  public static SearchUserModule_ProvideAdapterAuthor1Factory create(SearchUserModule module) {
    return new SearchUserModule_ProvideAdapterAuthor1Factory(module);
  }

  /**
   * Static form usable without a factory instance; a null becomes a NullPointerException.
   */
  public static AdapterAuthor1 provideAdapterAuthor1(SearchUserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterAuthor1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
