/*
 * Supplies CompanyPeopleContract.Model. The factory holds a CompanyPeopleModule and a provider of
 * CompanyPeopleModel. Each get() takes a model from the provider and asks the module's
 * provideCompanyPeopleModel for the contract object. The static create and
 * provideCompanyPeopleModel let callers build the factory or run that step directly.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompanyPeopleContract;
import com.zenvevel.news.main.mvp.model.CompanyPeopleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyPeopleModule_ProvideCompanyPeopleModelFactory implements Factory<CompanyPeopleContract.Model> {
  private final CompanyPeopleModule module;

  private final Provider<CompanyPeopleModel> modelProvider;

  public CompanyPeopleModule_ProvideCompanyPeopleModelFactory(CompanyPeopleModule module,
      Provider<CompanyPeopleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyPeopleContract.Model get() {
    // The provider is called on each get(), so a new or shared CompanyPeopleModel depends on how
    // that provider is scoped.
    return provideCompanyPeopleModel(module, modelProvider.get());
  }

  public static CompanyPeopleModule_ProvideCompanyPeopleModelFactory create(
      CompanyPeopleModule module, Provider<CompanyPeopleModel> modelProvider) {
    return new CompanyPeopleModule_ProvideCompanyPeopleModelFactory(module, modelProvider);
  }

  public static CompanyPeopleContract.Model provideCompanyPeopleModel(CompanyPeopleModule instance,
      CompanyPeopleModel model) {
    // checkNotNull throws NullPointerException with this message if the module hands back null, so
    // the contract model reaching callers is never null.
    return Preconditions.checkNotNull(instance.provideCompanyPeopleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
