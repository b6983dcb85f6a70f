/*
 * Builds the OrderCustomContract.Model that Dagger injects from two inputs fixed at construction:
 * the OrderCustomModule and a provider of OrderCustomModel. Every get() asks the provider for a
 * model, hands it to the module's provideOrderCustomModel and returns that result as the contract
 * type after a null check.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.OrderCustomContract;
import com.zenvevel.news.personalcenter.mvp.model.OrderCustomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCustomModule_ProvideOrderCustomModelFactory implements Factory<OrderCustomContract.Model> {
  private final OrderCustomModule module;

  /**
   * Asked anew on every get(); whether it returns the same model each time depends on how the
   * provider was built.
   */
  private final Provider<OrderCustomModel> modelProvider;

  public OrderCustomModule_ProvideOrderCustomModelFactory(OrderCustomModule module,
      Provider<OrderCustomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderCustomContract.Model get() {
    return provideOrderCustomModel(module, modelProvider.get());
  }

  public static OrderCustomModule_ProvideOrderCustomModelFactory create(OrderCustomModule module,
      Provider<OrderCustomModel> modelProvider) {
    return new OrderCustomModule_ProvideOrderCustomModelFactory(module, modelProvider);
  }

  public static OrderCustomContract.Model provideOrderCustomModel(OrderCustomModule instance,
      OrderCustomModel model) {
    return Preconditions.checkNotNull(instance.provideOrderCustomModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
