/*
 * Supplies OptionAdapterCity objects by calling provideOptionCityAdapter on the SearchEndModule
 * kept from construction. get() and the static method share that single path. A null from the
 * module is rejected with a NullPointerException rather than returned.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchEndModule_ProvideOptionCityAdapterFactory implements Factory<OptionAdapterCity> {
  private final SearchEndModule module;

  public SearchEndModule_ProvideOptionCityAdapterFactory(SearchEndModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterCity get() {
    return provideOptionCityAdapter(module);
  }

  public static SearchEndModule_ProvideOptionCityAdapterFactory create(SearchEndModule module) {
    return new SearchEndModule_ProvideOptionCityAdapterFactory(module);
  }

  public static OptionAdapterCity provideOptionCityAdapter(SearchEndModule module) {
    // Each call asks the module again; nothing here keeps the adapter between calls.
    return Preconditions.checkNotNull(module.provideOptionCityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
