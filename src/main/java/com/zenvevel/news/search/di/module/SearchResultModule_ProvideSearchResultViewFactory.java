/*
 * Supplies the search result screen's View contract; each get() calls
 * SearchResultModule.provideSearchResultView afresh.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module, since the View provide method takes no dependencies.
 */
public final class SearchResultModule_ProvideSearchResultViewFactory
    implements Factory<SearchResultContract.View> {
  private final SearchResultModule module;

  public SearchResultModule_ProvideSearchResultViewFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public SearchResultContract.View get() {
    return provideSearchResultView(module);
  }

  public static SearchResultModule_ProvideSearchResultViewFactory create(SearchResultModule module) {
    return new SearchResultModule_ProvideSearchResultViewFactory(module);
  }

  /**
   * Rejects a null View with a NullPointerException carrying the message below.
   */
  public static SearchResultContract.View provideSearchResultView(SearchResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
