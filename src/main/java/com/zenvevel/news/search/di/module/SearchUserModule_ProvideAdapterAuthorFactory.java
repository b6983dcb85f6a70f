/*
 * Supplies an AdapterAuthor from SearchUserModule; this binding goes through a different module
 * than the SearchStartModule one, and each get() calls the module anew.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUserModule_ProvideAdapterAuthorFactory
    implements Factory<AdapterAuthor> {
  private final SearchUserModule module;

  public SearchUserModule_ProvideAdapterAuthorFactory(SearchUserModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthor get() {
    return provideAdapterAuthor(module);
  }

  public static SearchUserModule_ProvideAdapterAuthorFactory create(SearchUserModule module) {
    return new SearchUserModule_ProvideAdapterAuthorFactory(module);
  }

  /**
   * Rejects a null adapter with NullPointerException, using the message below.
   */
  public static AdapterAuthor provideAdapterAuthor(SearchUserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterAuthor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
