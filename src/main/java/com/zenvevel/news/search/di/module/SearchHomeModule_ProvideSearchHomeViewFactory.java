/*
 * Supplies the SearchHomeContract.View by calling provideSearchHomeView on the SearchHomeModule
 * kept from construction. get() goes through the static method. A null from the module becomes a
 * NullPointerException instead of reaching code that needs the view.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeModule_ProvideSearchHomeViewFactory implements Factory<SearchHomeContract.View> {
  private final SearchHomeModule module;

  public SearchHomeModule_ProvideSearchHomeViewFactory(SearchHomeModule module) {
    this.module = module;
  }

  @Override
  public SearchHomeContract.View get() {
    return provideSearchHomeView(module);
  }

  public static SearchHomeModule_ProvideSearchHomeViewFactory create(SearchHomeModule module) {
    return new SearchHomeModule_ProvideSearchHomeViewFactory(module);
  }

  public static SearchHomeContract.View provideSearchHomeView(SearchHomeModule module) {
    // The module is asked each time; no view is stored here.
    return Preconditions.checkNotNull(module.provideSearchHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
