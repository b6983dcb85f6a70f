/*
 * Binds ReportCheaterContract.Model to what a ReportCheaterModule builds from a concrete
 * ReportCheaterModel. get() obtains a ReportCheaterModel from the provider, hands it to the
 * module's provideReportCheaterModel and returns the non-null result.
 */
package com.zenvevel.news.qw_search.di.module;

import com.zenvevel.news.qw_search.mvp.contract.ReportCheaterContract;
import com.zenvevel.news.qw_search.mvp.model.ReportCheaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportCheaterModule_ProvideReportCheaterModelFactory implements Factory<ReportCheaterContract.Model> {
  private final ReportCheaterModule module;

  private final Provider<ReportCheaterModel> modelProvider;

  public ReportCheaterModule_ProvideReportCheaterModelFactory(ReportCheaterModule module,
      Provider<ReportCheaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportCheaterContract.Model get() {
    // The model provider runs on every get(), and nothing is kept between calls.
    return provideReportCheaterModel(module, modelProvider.get());
  }

  public static ReportCheaterModule_ProvideReportCheaterModelFactory create(
      ReportCheaterModule module, Provider<ReportCheaterModel> modelProvider) {
    return new ReportCheaterModule_ProvideReportCheaterModelFactory(module, modelProvider);
  }

  public static ReportCheaterContract.Model provideReportCheaterModel(ReportCheaterModule instance,
      ReportCheaterModel model) {
    // A null from the module makes checkNotNull throw NullPointerException with this message
    // rather than return null.
    return Preconditions.checkNotNull(instance.provideReportCheaterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
