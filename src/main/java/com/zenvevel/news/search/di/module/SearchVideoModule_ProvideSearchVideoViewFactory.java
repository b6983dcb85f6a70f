/*
 * Supplies the SearchVideoContract.View held by a SearchVideoModule to Dagger: each get() call
 * delegates to the module's provideSearchVideoView and rejects a null result.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoModule_ProvideSearchVideoViewFactory
    implements Factory<SearchVideoContract.View> {
  private final SearchVideoModule module;

  public SearchVideoModule_ProvideSearchVideoViewFactory(SearchVideoModule module) {
    this.module = module;
  }

  @Override
  public SearchVideoContract.View get() {
    return provideSearchVideoView(module);
  }

  public static SearchVideoModule_ProvideSearchVideoViewFactory create(
      SearchVideoModule module) {
    return new SearchVideoModule_ProvideSearchVideoViewFactory(module);
  }

  /**
   * Static, so callers can go through the module without a factory object. If the module returns
   * null, Preconditions.checkNotNull throws a NullPointerException with the given message rather
   * than passing null on.
   */
  public static SearchVideoContract.View provideSearchVideoView(SearchVideoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
