/*
 * Builds ReportPlaceOrderContract.Model: get() draws a ReportPlaceOrderModel from modelProvider
 * and passes it through ReportPlaceOrderModule.provideReportPlaceOrderModel, returning the result
 * after a null check.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.ReportPlaceOrderContract;
import com.zenvevel.news.report.mvp.model.ReportPlaceOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportPlaceOrderModule_ProvideReportPlaceOrderModelFactory implements Factory<ReportPlaceOrderContract.Model> {
  private final ReportPlaceOrderModule module;

  /**
   * Consulted on each get() rather than at construction, so any scope on this provider decides
   * whether callers share a model.
   */
  private final Provider<ReportPlaceOrderModel> modelProvider;

  public ReportPlaceOrderModule_ProvideReportPlaceOrderModelFactory(ReportPlaceOrderModule module,
      Provider<ReportPlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportPlaceOrderContract.Model get() {
    return provideReportPlaceOrderModel(module, modelProvider.get());
  }

  public static ReportPlaceOrderModule_ProvideReportPlaceOrderModelFactory create(
      ReportPlaceOrderModule module, Provider<ReportPlaceOrderModel> modelProvider) {
    return new ReportPlaceOrderModule_ProvideReportPlaceOrderModelFactory(module, modelProvider);
  }

  /**
   * Callable directly with an existing module and model; a null from the module raises
   * NullPointerException with the message below, while the model argument itself goes unchecked.
   */
  public static ReportPlaceOrderContract.Model provideReportPlaceOrderModel(
      ReportPlaceOrderModule module, ReportPlaceOrderModel model) {
    return Preconditions.checkNotNull(module.provideReportPlaceOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
