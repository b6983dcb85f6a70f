/*
 * Produces the CompanyDetailContract.Model binding. get() pulls a CompanyDetailModel from
 * modelProvider and passes it to the held CompanyDetailModule. That module's return value is
 * checked for null and handed back typed as the contract interface.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyDetailContract;
import com.zenvevel.news.qw_zhoubian.mvp.model.CompanyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyDetailModule_ProvideCompanyDetailModelFactory implements Factory<CompanyDetailContract.Model> {
  private final CompanyDetailModule module;

  /**
   * Provider of the concrete model instance. What it returns on repeated calls depends on how that
   * binding is set up.
   */
  private final Provider<CompanyDetailModel> modelProvider;

  public CompanyDetailModule_ProvideCompanyDetailModelFactory(CompanyDetailModule module,
      Provider<CompanyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyDetailContract.Model get() {
    // The concrete model is obtained before the module is called, so an error from the provider
    // surfaces before provideCompanyDetailModel runs.
    return provideCompanyDetailModel(module, modelProvider.get());
  }

  public static CompanyDetailModule_ProvideCompanyDetailModelFactory create(
      CompanyDetailModule module, Provider<CompanyDetailModel> modelProvider) {
    return new CompanyDetailModule_ProvideCompanyDetailModelFactory(module, modelProvider);
  }

  public static CompanyDetailContract.Model provideCompanyDetailModel(CompanyDetailModule module,
      CompanyDetailModel model) {
    // A null result from the module is turned into a NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(module.provideCompanyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
