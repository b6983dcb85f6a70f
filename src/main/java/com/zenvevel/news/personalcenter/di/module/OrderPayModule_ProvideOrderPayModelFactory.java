/*
 * Produces the OrderPayContract.Model for Dagger: each get() takes an OrderPayModel from
 * modelProvider, gives it to the OrderPayModule's provideOrderPayModel, and returns that result
 * typed as the contract once it has passed a null check. The module and provider are the only
 * state and are set in the constructor.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.OrderPayContract;
import com.zenvevel.news.personalcenter.mvp.model.OrderPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderPayModule_ProvideOrderPayModelFactory implements Factory<OrderPayContract.Model> {
  private final OrderPayModule module;

  private final Provider<OrderPayModel> modelProvider;

  public OrderPayModule_ProvideOrderPayModelFactory(OrderPayModule module,
      Provider<OrderPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPayContract.Model get() {
    // The provider runs first, as the argument, on every call.
    return provideOrderPayModel(module, modelProvider.get());
  }

  public static OrderPayModule_ProvideOrderPayModelFactory create(OrderPayModule module,
      Provider<OrderPayModel> modelProvider) {
    return new OrderPayModule_ProvideOrderPayModelFactory(module, modelProvider);
  }

  public static OrderPayContract.Model provideOrderPayModel(OrderPayModule instance,
      OrderPayModel model) {
    return Preconditions.checkNotNull(instance.provideOrderPayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
