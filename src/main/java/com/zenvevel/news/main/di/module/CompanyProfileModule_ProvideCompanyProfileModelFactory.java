/*
 * Supplies CompanyProfileContract.Model. get() first takes a CompanyProfileModel from the stored
 * provider, then passes it to the module's provideCompanyProfileModel, and returns that result as
 * the contract type. The static create builds the factory, and the static
 * provideCompanyProfileModel performs the same step for an explicit module and model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompanyProfileContract;
import com.zenvevel.news.main.mvp.model.CompanyProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyProfileModule_ProvideCompanyProfileModelFactory implements Factory<CompanyProfileContract.Model> {
  private final CompanyProfileModule module;

  private final Provider<CompanyProfileModel> modelProvider;

  public CompanyProfileModule_ProvideCompanyProfileModelFactory(CompanyProfileModule module,
      Provider<CompanyProfileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyProfileContract.Model get() {
    // A new provider lookup happens on every get(), so the scope bound to that provider decides
    // whether the model instance is reused.
    return provideCompanyProfileModel(module, modelProvider.get());
  }

  public static CompanyProfileModule_ProvideCompanyProfileModelFactory create(
      CompanyProfileModule module, Provider<CompanyProfileModel> modelProvider) {
    return new CompanyProfileModule_ProvideCompanyProfileModelFactory(module, modelProvider);
  }

  public static CompanyProfileContract.Model provideCompanyProfileModel(
      CompanyProfileModule instance, CompanyProfileModel model) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null to presenters that depend on the model.
    return Preconditions.checkNotNull(instance.provideCompanyProfileModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
