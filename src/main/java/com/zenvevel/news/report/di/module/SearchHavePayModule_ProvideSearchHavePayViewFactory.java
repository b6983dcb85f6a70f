/*
 * Provides the SearchHavePayContract.View binding by calling SearchHavePayModule on each get().
 * The factory stores only the module and adds a null check.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.SearchHavePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHavePayModule_ProvideSearchHavePayViewFactory implements Factory<SearchHavePayContract.View> {
  private final SearchHavePayModule module;

  public SearchHavePayModule_ProvideSearchHavePayViewFactory(SearchHavePayModule module) {
    this.module = module;
  }

  @Override
  public SearchHavePayContract.View get() {
    return provideSearchHavePayView(module);
  }

  /**
   * Same result as the constructor.
   */
  public static SearchHavePayModule_ProvideSearchHavePayViewFactory create(SearchHavePayModule module) {
    return new SearchHavePayModule_ProvideSearchHavePayViewFactory(module);
  }

  public static SearchHavePayContract.View provideSearchHavePayView(SearchHavePayModule instance) {
    // A null view from the module causes a NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(instance.provideSearchHavePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
