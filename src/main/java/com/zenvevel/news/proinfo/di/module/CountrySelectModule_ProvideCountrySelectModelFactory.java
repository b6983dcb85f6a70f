/*
 * Supplies a CountrySelectContract.Model from a concrete CountrySelectModel. It first takes the
 * model from its provider, then passes it through CountrySelectModule.provideCountrySelectModel,
 * then checks that the result is not null. The factory only connects the two sources; the module
 * decides what the contract type is backed by.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.CountrySelectContract;
import com.zenvevel.news.proinfo.mvp.model.CountrySelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySelectModule_ProvideCountrySelectModelFactory implements Factory<CountrySelectContract.Model> {
  private final CountrySelectModule module;

  /**
   * Source of the concrete model. It is queried on each get call, not at construction, so building
   * the factory resolves nothing.
   */
  private final Provider<CountrySelectModel> modelProvider;

  public CountrySelectModule_ProvideCountrySelectModelFactory(CountrySelectModule module,
      Provider<CountrySelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CountrySelectContract.Model get() {
    // The provider runs before the module method, so whatever lifetime it gives the model carries
    // through to the returned contract object.
    return provideCountrySelectModel(module, modelProvider.get());
  }

  public static CountrySelectModule_ProvideCountrySelectModelFactory create(CountrySelectModule module,
      Provider<CountrySelectModel> modelProvider) {
    return new CountrySelectModule_ProvideCountrySelectModelFactory(module, modelProvider);
  }

  public static CountrySelectContract.Model provideCountrySelectModel(CountrySelectModule instance,
      CountrySelectModel model) {
    // If the module returns null, NullPointerException is thrown at supply time rather than when
    // the model is first used.
    return Preconditions.checkNotNull(instance.provideCountrySelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
