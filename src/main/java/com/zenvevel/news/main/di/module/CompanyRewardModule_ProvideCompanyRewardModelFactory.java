/*
 * Supplies CompanyRewardContract.Model. The stored module and provider work together: each get()
 * takes a CompanyRewardModel from the provider and hands it to the module's
 * provideCompanyRewardModel, and the result is returned as the contract type. The static create
 * builds the factory, and the static provideCompanyRewardModel runs that step on its own.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompanyRewardContract;
import com.zenvevel.news.main.mvp.model.CompanyRewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyRewardModule_ProvideCompanyRewardModelFactory implements Factory<CompanyRewardContract.Model> {
  private final CompanyRewardModule module;

  private final Provider<CompanyRewardModel> modelProvider;

  public CompanyRewardModule_ProvideCompanyRewardModelFactory(CompanyRewardModule module,
      Provider<CompanyRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyRewardContract.Model get() {
    // Because get() asks the provider every time, the lifetime of the CompanyRewardModel follows
    // that provider's scoping.
    return provideCompanyRewardModel(module, modelProvider.get());
  }

  public static CompanyRewardModule_ProvideCompanyRewardModelFactory create(
      CompanyRewardModule module, Provider<CompanyRewardModel> modelProvider) {
    return new CompanyRewardModule_ProvideCompanyRewardModelFactory(module, modelProvider);
  }

  public static CompanyRewardContract.Model provideCompanyRewardModel(CompanyRewardModule instance,
      CompanyRewardModel model) {
    // checkNotNull stops a null result from the module with a NullPointerException carrying this
    // message, so the returned model is never null.
    return Preconditions.checkNotNull(instance.provideCompanyRewardModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
