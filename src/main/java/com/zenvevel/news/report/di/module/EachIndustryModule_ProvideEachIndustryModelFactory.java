/*
 * Builds the EachIndustryContract.Model binding in two steps: it first obtains an
 * EachIndustryModel from the injected provider, then hands it to
 * EachIndustryModule.provideEachIndustryModel, whose return value becomes the contract-typed
 * result.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.EachIndustryContract;
import com.zenvevel.news.report.mvp.model.EachIndustryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EachIndustryModule_ProvideEachIndustryModelFactory implements Factory<EachIndustryContract.Model> {
  private final EachIndustryModule module;

  private final Provider<EachIndustryModel> modelProvider;

  public EachIndustryModule_ProvideEachIndustryModelFactory(EachIndustryModule module,
      Provider<EachIndustryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EachIndustryContract.Model get() {
    // The provider is asked anew on each get(), so whether callers share one model depends on how
    // that provider is scoped.
    return provideEachIndustryModel(module, modelProvider.get());
  }

  public static EachIndustryModule_ProvideEachIndustryModelFactory create(EachIndustryModule module,
      Provider<EachIndustryModel> modelProvider) {
    return new EachIndustryModule_ProvideEachIndustryModelFactory(module, modelProvider);
  }

  /**
   * A null from the module raises NullPointerException with the message below.
   */
  public static EachIndustryContract.Model provideEachIndustryModel(EachIndustryModule module,
      EachIndustryModel model) {
    return Preconditions.checkNotNull(module.provideEachIndustryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
