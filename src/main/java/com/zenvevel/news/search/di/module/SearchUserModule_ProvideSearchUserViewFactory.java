/*
 * Supplies the search user screen's View contract by forwarding each get() to
 * SearchUserModule.provideSearchUserView, with no caching.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUserModule_ProvideSearchUserViewFactory
    implements Factory<SearchUserContract.View> {
  private final SearchUserModule module;

  public SearchUserModule_ProvideSearchUserViewFactory(SearchUserModule module) {
    this.module = module;
  }

  /**
   * No state changes between calls; the module decides whether the same View comes back.
   */
  @Override
  public SearchUserContract.View get() {
    return provideSearchUserView(module);
  }

  public static SearchUserModule_ProvideSearchUserViewFactory create(SearchUserModule module) {
    return new SearchUserModule_ProvideSearchUserViewFactory(module);
  }

  /**
   * A null View throws NullPointerException with the message below.
   */
  public static SearchUserContract.View provideSearchUserView(SearchUserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
