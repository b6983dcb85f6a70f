/*
 * Supplies the SearchInformationContract.View by calling provideSearchInformationView on the
 * SearchInformationModule kept from construction. get() routes through the static method, so both
 * paths apply the same check. A null from the module becomes a NullPointerException instead of
 * reaching code that needs the view.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.contract.SearchInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchInformationModule_ProvideSearchInformationViewFactory implements Factory<SearchInformationContract.View> {
  private final SearchInformationModule module;

  public SearchInformationModule_ProvideSearchInformationViewFactory(
      SearchInformationModule module) {
    this.module = module;
  }

  @Override
  public SearchInformationContract.View get() {
    return provideSearchInformationView(module);
  }

  public static SearchInformationModule_ProvideSearchInformationViewFactory create(
      SearchInformationModule module) {
    return new SearchInformationModule_ProvideSearchInformationViewFactory(module);
  }

  public static SearchInformationContract.View provideSearchInformationView(
      SearchInformationModule module) {
    // The module is asked on each call; nothing here stores the view between calls.
    return Preconditions.checkNotNull(module.provideSearchInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
