/*
 * Supplies AdapterInfo objects by calling provideAdapterInfo on the SearchInformationModule kept
 * from construction. get() delegates to the static method, so both routes behave the same. A null
 * from the module fails with a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.search.mvp.ui.adapter.AdapterInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchInformationModule_ProvideAdapterInfoFactory implements Factory<AdapterInfo> {
  private final SearchInformationModule module;

  public SearchInformationModule_ProvideAdapterInfoFactory(SearchInformationModule module) {
    this.module = module;
  }

  @Override
  public AdapterInfo get() {
    return provideAdapterInfo(module);
  }

  public static SearchInformationModule_ProvideAdapterInfoFactory create(
      SearchInformationModule module) {
    return new SearchInformationModule_ProvideAdapterInfoFactory(module);
  }

  public static AdapterInfo provideAdapterInfo(SearchInformationModule module) {
    // Every call reaches the module; whether it returns one shared adapter is the module's choice.
    return Preconditions.checkNotNull(module.provideAdapterInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
