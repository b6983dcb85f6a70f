/*
 * Supplies the SearchEndContract.View by calling provideSearchEndView on the SearchEndModule kept
 * from construction. get() goes through the static method. A null from the module is turned into a
 * NullPointerException rather than passed on to whatever needs the view.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchEndContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchEndModule_ProvideSearchEndViewFactory implements Factory<SearchEndContract.View> {
  private final SearchEndModule module;

  public SearchEndModule_ProvideSearchEndViewFactory(SearchEndModule module) {
    this.module = module;
  }

  @Override
  public SearchEndContract.View get() {
    return provideSearchEndView(module);
  }

  public static SearchEndModule_ProvideSearchEndViewFactory create(SearchEndModule module) {
    return new SearchEndModule_ProvideSearchEndViewFactory(module);
  }

  public static SearchEndContract.View provideSearchEndView(SearchEndModule module) {
    // The module is asked on each call; nothing here stores the view.
    return Preconditions.checkNotNull(module.provideSearchEndView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
