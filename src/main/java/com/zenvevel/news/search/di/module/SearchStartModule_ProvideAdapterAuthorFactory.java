/*
 * Supplies an AdapterAuthor from SearchStartModule. Each get() calls the module's
 * provideAdapterAuthor again, so no adapter instance is retained here.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchStartModule_ProvideAdapterAuthorFactory
    implements Factory<AdapterAuthor> {
  private final SearchStartModule module;

  public SearchStartModule_ProvideAdapterAuthorFactory(SearchStartModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthor get() {
    return provideAdapterAuthor(module);
  }

  public static SearchStartModule_ProvideAdapterAuthorFactory create(SearchStartModule module) {
    return new SearchStartModule_ProvideAdapterAuthorFactory(module);
  }

  /**
   * Static form usable without a factory; a null adapter throws NullPointerException.
   */
  public static AdapterAuthor provideAdapterAuthor(SearchStartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterAuthor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
