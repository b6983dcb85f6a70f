/*
 * Supplies the CompanyAddContract.Model binding for Dagger. get() first asks its provider for a
 * concrete CompanyAddModel, then hands it to the held CompanyAddModule's provideCompanyAddModel,
 * and returns that result as the contract type. The static provideCompanyAddModel performs the
 * same module call with a null check for callers that already hold a model.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyAddContract;
import com.zenvevel.news.qw_zhoubian.mvp.model.CompanyAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyAddModule_ProvideCompanyAddModelFactory implements Factory<CompanyAddContract.Model> {
  private final CompanyAddModule module;

  /**
   * Source of the concrete model passed into the module. It is queried once per get().
   */
  private final Provider<CompanyAddModel> modelProvider;

  public CompanyAddModule_ProvideCompanyAddModelFactory(CompanyAddModule module,
      Provider<CompanyAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyAddContract.Model get() {
    return provideCompanyAddModel(module, modelProvider.get());
  }

  public static CompanyAddModule_ProvideCompanyAddModelFactory create(CompanyAddModule module,
      Provider<CompanyAddModel> modelProvider) {
    return new CompanyAddModule_ProvideCompanyAddModelFactory(module, modelProvider);
  }

  public static CompanyAddContract.Model provideCompanyAddModel(CompanyAddModule module,
      CompanyAddModel model) {
    // If the module method returns null, Preconditions throws a NullPointerException with this
    // message, so no null Model is injected.
    return Preconditions.checkNotNull(module.provideCompanyAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
