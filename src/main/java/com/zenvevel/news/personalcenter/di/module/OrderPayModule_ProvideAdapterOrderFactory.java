/*
 * Lets Dagger obtain an AdapterOrder from an OrderPayModule; get() routes through the static
 * provideAdapterOrder, which calls the module each time and turns a null adapter into a
 * NullPointerException.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPayModule_ProvideAdapterOrderFactory implements Factory<AdapterOrder> {
  private final OrderPayModule module;

  public OrderPayModule_ProvideAdapterOrderFactory(OrderPayModule module) {
    this.module = module;
  }

  @Override
  public AdapterOrder get() {
    return provideAdapterOrder(module);
  }

  public static OrderPayModule_ProvideAdapterOrderFactory create(OrderPayModule module) {
    // Same result as calling the constructor with this module.
    return new OrderPayModule_ProvideAdapterOrderFactory(module);
  }

  public static AdapterOrder provideAdapterOrder(OrderPayModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterOrder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
