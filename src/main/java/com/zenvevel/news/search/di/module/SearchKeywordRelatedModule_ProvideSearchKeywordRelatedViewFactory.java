/*
 * Supplies the keyword-related screen's View contract by delegating each get() to the module's
 * no-argument provide method. There is no caching, so consumers receive whatever the module
 * returns on each call.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchKeywordRelatedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchKeywordRelatedModule_ProvideSearchKeywordRelatedViewFactory
    implements Factory<SearchKeywordRelatedContract.View> {
  private final SearchKeywordRelatedModule module;

  public SearchKeywordRelatedModule_ProvideSearchKeywordRelatedViewFactory(
      SearchKeywordRelatedModule module) {
    this.module = module;
  }

  @Override
  public SearchKeywordRelatedContract.View get() {
    return provideSearchKeywordRelatedView(module);
  }

  public static SearchKeywordRelatedModule_ProvideSearchKeywordRelatedViewFactory create(
      SearchKeywordRelatedModule module) {
    return new SearchKeywordRelatedModule_ProvideSearchKeywordRelatedViewFactory(module);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null View fails at injection time
   * with a NullPointerException instead of later at first use.
   */
  public static SearchKeywordRelatedContract.View provideSearchKeywordRelatedView(
      SearchKeywordRelatedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchKeywordRelatedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
