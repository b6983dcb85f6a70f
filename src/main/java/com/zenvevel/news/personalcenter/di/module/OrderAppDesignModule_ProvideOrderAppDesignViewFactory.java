/*
 * Supplies the OrderAppDesignContract.View held by an OrderAppDesignModule through Dagger's
 * Factory interface; get() delegates to the static provideOrderAppDesignView, which asks the
 * module for the view each time.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.OrderAppDesignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAppDesignModule_ProvideOrderAppDesignViewFactory implements Factory<OrderAppDesignContract.View> {
  private final OrderAppDesignModule module;

  public OrderAppDesignModule_ProvideOrderAppDesignViewFactory(OrderAppDesignModule module) {
    this.module = module;
  }

  @Override
  public OrderAppDesignContract.View get() {
    return provideOrderAppDesignView(module);
  }

  public static OrderAppDesignModule_ProvideOrderAppDesignViewFactory create(
      OrderAppDesignModule module) {
    return new OrderAppDesignModule_ProvideOrderAppDesignViewFactory(module);
  }

  public static OrderAppDesignContract.View provideOrderAppDesignView(OrderAppDesignModule instance) {
    // Preconditions.checkNotNull returns the view unchanged or throws NullPointerException with
    // this message if it is null.
    return Preconditions.checkNotNull(instance.provideOrderAppDesignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
