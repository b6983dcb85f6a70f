/*
 * Gives out the OrderReportContract.View from OrderReportModule.provideOrderReportView(), called
 * again on each get() and checked so a null never gets past this factory.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.OrderReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReportModule_ProvideOrderReportViewFactory implements Factory<OrderReportContract.View> {
  private final OrderReportModule module;

  public OrderReportModule_ProvideOrderReportViewFactory(OrderReportModule module) {
    this.module = module;
  }

  @Override
  public OrderReportContract.View get() {
    return provideOrderReportView(module);
  }

  public static OrderReportModule_ProvideOrderReportViewFactory create(OrderReportModule module) {
    return new OrderReportModule_ProvideOrderReportViewFactory(module);
  }

  /**
   * Needs only the module; a null view makes Preconditions.checkNotNull throw NullPointerException
   * with the message shown.
   */
  public static OrderReportContract.View provideOrderReportView(OrderReportModule module) {
    return Preconditions.checkNotNull(module.provideOrderReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
