/*
 * Delivers the OrderAppDesignContract.Model for Dagger. Each get() makes a fresh request to
 * modelProvider for an OrderAppDesignModel, passes it to the OrderAppDesignModule's
 * provideOrderAppDesignModel, and returns that result typed as the contract. The public static
 * helper also accepts a model already in hand, and both paths reject a null result.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.OrderAppDesignContract;
import com.zenvevel.news.personalcenter.mvp.model.OrderAppDesignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAppDesignModule_ProvideOrderAppDesignModelFactory implements Factory<OrderAppDesignContract.Model> {
  private final OrderAppDesignModule module;

  private final Provider<OrderAppDesignModel> modelProvider;

  public OrderAppDesignModule_ProvideOrderAppDesignModelFactory(OrderAppDesignModule module,
      Provider<OrderAppDesignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAppDesignContract.Model get() {
    // modelProvider.get() is evaluated per call as the argument, before the module method runs.
    return provideOrderAppDesignModel(module, modelProvider.get());
  }

  public static OrderAppDesignModule_ProvideOrderAppDesignModelFactory create(
      OrderAppDesignModule module, Provider<OrderAppDesignModel> modelProvider) {
    return new OrderAppDesignModule_ProvideOrderAppDesignModelFactory(module, modelProvider);
  }

  public static OrderAppDesignContract.Model provideOrderAppDesignModel(OrderAppDesignModule instance,
      OrderAppDesignModel model) {
    return Preconditions.checkNotNull(instance.provideOrderAppDesignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
