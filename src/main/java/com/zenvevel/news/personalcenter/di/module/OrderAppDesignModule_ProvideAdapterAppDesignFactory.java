/*
 * Supplies the AdapterAppDesign from an OrderAppDesignModule via Dagger's Factory interface; each
 * get() goes through the static provideAdapterAppDesign, which calls the module afresh and rejects
 * a null adapter.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterAppDesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAppDesignModule_ProvideAdapterAppDesignFactory implements Factory<AdapterAppDesign> {
  private final OrderAppDesignModule module;

  public OrderAppDesignModule_ProvideAdapterAppDesignFactory(OrderAppDesignModule module) {
    this.module = module;
  }

  @Override
  public AdapterAppDesign get() {
    return provideAdapterAppDesign(module);
  }

  public static OrderAppDesignModule_ProvideAdapterAppDesignFactory create(
      OrderAppDesignModule module) {
    // Equivalent to the public constructor; it only wraps the given module, so the module must be
    // ready before get() is first called.
    return new OrderAppDesignModule_ProvideAdapterAppDesignFactory(module);
  }

  public static AdapterAppDesign provideAdapterAppDesign(OrderAppDesignModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterAppDesign(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
