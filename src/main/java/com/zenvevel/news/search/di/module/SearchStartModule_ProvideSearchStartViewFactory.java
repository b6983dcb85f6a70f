/*
 * Supplies the search start screen's View contract by calling
 * SearchStartModule.provideSearchStartView on every get(), without caching.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchStartModule_ProvideSearchStartViewFactory
    implements Factory<SearchStartContract.View> {
  private final SearchStartModule module;

  public SearchStartModule_ProvideSearchStartViewFactory(SearchStartModule module) {
    this.module = module;
  }

  @Override
  public SearchStartContract.View get() {
    return provideSearchStartView(module);
  }

  public static SearchStartModule_ProvideSearchStartViewFactory create(SearchStartModule module) {
    return new SearchStartModule_ProvideSearchStartViewFactory(module);
  }

  /**
   * A null View fails here with a NullPointerException and the message below, instead of being
   * injected.
   */
  public static SearchStartContract.View provideSearchStartView(SearchStartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
