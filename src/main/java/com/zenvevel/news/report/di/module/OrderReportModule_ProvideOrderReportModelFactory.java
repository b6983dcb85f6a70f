/*
 * Converts the concrete OrderReportModel from modelProvider into OrderReportContract.Model by
 * passing it through OrderReportModule.provideOrderReportModel, checking the result for null
 * before returning.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.OrderReportContract;
import com.zenvevel.news.report.mvp.model.OrderReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderReportModule_ProvideOrderReportModelFactory implements Factory<OrderReportContract.Model> {
  private final OrderReportModule module;

  /**
   * Resolved lazily on each get(); the factory keeps no model of its own, so sharing depends on
   * the provider's scope.
   */
  private final Provider<OrderReportModel> modelProvider;

  public OrderReportModule_ProvideOrderReportModelFactory(OrderReportModule module,
      Provider<OrderReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderReportContract.Model get() {
    return provideOrderReportModel(module, modelProvider.get());
  }

  public static OrderReportModule_ProvideOrderReportModelFactory create(OrderReportModule module,
      Provider<OrderReportModel> modelProvider) {
    return new OrderReportModule_ProvideOrderReportModelFactory(module, modelProvider);
  }

  /**
   * Whatever the module method returns is checked; a null raises NullPointerException with the
   * message below, and the model argument is not checked here.
   */
  public static OrderReportContract.Model provideOrderReportModel(OrderReportModule module,
      OrderReportModel model) {
    return Preconditions.checkNotNull(module.provideOrderReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
