/*
 * Supplies OptionAdapterProvince objects by calling provideOptionProvinceAdapter on the
 * SearchEndModule kept from construction. get() delegates to the static method, so both routes
 * behave alike. A null from the module fails with a NullPointerException.
 */
package com.zenvevel.news.search.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchEndModule_ProvideOptionProvinceAdapterFactory implements Factory<OptionAdapterProvince> {
  private final SearchEndModule module;

  public SearchEndModule_ProvideOptionProvinceAdapterFactory(SearchEndModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterProvince get() {
    return provideOptionProvinceAdapter(module);
  }

  public static SearchEndModule_ProvideOptionProvinceAdapterFactory create(SearchEndModule module) {
    return new SearchEndModule_ProvideOptionProvinceAdapterFactory(module);
  }

  public static OptionAdapterProvince provideOptionProvinceAdapter(SearchEndModule module) {
    // The module is asked on every call; whether it hands back one shared adapter is up to the
    // module.
    return Preconditions.checkNotNull(module.provideOptionProvinceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
