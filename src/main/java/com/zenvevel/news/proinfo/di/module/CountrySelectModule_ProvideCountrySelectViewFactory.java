/*
 * Supplies the CountrySelectContract.View by calling CountrySelectModule.provideCountrySelectView.
 * It needs nothing except the module it holds.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.CountrySelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySelectModule_ProvideCountrySelectViewFactory implements Factory<CountrySelectContract.View> {
  private final CountrySelectModule module;

  public CountrySelectModule_ProvideCountrySelectViewFactory(CountrySelectModule module) {
    this.module = module;
  }

  @Override
  public CountrySelectContract.View get() {
    // Routing through the static method means injection via this factory and direct calls share
    // one null check.
    return provideCountrySelectView(module);
  }

  public static CountrySelectModule_ProvideCountrySelectViewFactory create(CountrySelectModule module) {
    return new CountrySelectModule_ProvideCountrySelectViewFactory(module);
  }

  public static CountrySelectContract.View provideCountrySelectView(CountrySelectModule instance) {
    // A null view from the module raises NullPointerException with the message shown, so the
    // missing view is reported when it is supplied rather than later when it is used.
    return Preconditions.checkNotNull(instance.provideCountrySelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
