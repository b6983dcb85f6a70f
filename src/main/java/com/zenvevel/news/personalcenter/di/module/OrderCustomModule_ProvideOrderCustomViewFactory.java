/*
 * Gives Dagger the OrderCustomContract.View held by an OrderCustomModule; both get() and the
 * static provideOrderCustomView call the module method and reject null.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.OrderCustomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCustomModule_ProvideOrderCustomViewFactory implements Factory<OrderCustomContract.View> {
  private final OrderCustomModule module;

  public OrderCustomModule_ProvideOrderCustomViewFactory(OrderCustomModule module) {
    this.module = module;
  }

  @Override
  public OrderCustomContract.View get() {
    // A new module call per request; this factory keeps no copy of the view.
    return provideOrderCustomView(module);
  }

  public static OrderCustomModule_ProvideOrderCustomViewFactory create(OrderCustomModule module) {
    return new OrderCustomModule_ProvideOrderCustomViewFactory(module);
  }

  public static OrderCustomContract.View provideOrderCustomView(OrderCustomModule instance) {
    // Null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderCustomView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
