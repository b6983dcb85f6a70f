/*
 * Supplies the company-details contract's Model by feeding a CompanyDetailsModel from
 * modelProvider into the module's provideCompanyDetailsModel. The two fields are fixed at
 * construction, and get() may be called any number of times, repeating both steps each time.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompanyDetailsContract;
import com.zenvevel.news.task.mvp.model.CompanyDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 企业信息
 */

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDetailsModule_ProvideCompanyDetailsModelFactory implements Factory<CompanyDetailsContract.Model> {
  private final CompanyDetailsModule module;

  // Resolved lazily: no model is requested until get() runs.
  private final Provider<CompanyDetailsModel> modelProvider;

  public CompanyDetailsModule_ProvideCompanyDetailsModelFactory(CompanyDetailsModule module,
      Provider<CompanyDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyDetailsContract.Model get() {
    return provideCompanyDetailsModel(module, modelProvider.get());
  }

  // Equivalent to the public constructor.
  public static CompanyDetailsModule_ProvideCompanyDetailsModelFactory create(
      CompanyDetailsModule module, Provider<CompanyDetailsModel> modelProvider) {
    return new CompanyDetailsModule_ProvideCompanyDetailsModelFactory(module, modelProvider);
  }

  public static CompanyDetailsContract.Model provideCompanyDetailsModel(
      CompanyDetailsModule instance, CompanyDetailsModel model) {
    // The module's return value must be non-null; otherwise NullPointerException is thrown with
    // this message.
    return Preconditions.checkNotNull(instance.provideCompanyDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
