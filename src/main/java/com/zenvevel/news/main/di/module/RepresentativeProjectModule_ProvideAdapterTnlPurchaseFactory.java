/*
 * Supplies AdapterTnlPurchase by calling RepresentativeProjectModule.provideAdapterTnlPurchase on
 * each get(). The static helper makes the same null-checked call without a factory instance.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterTnlPurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepresentativeProjectModule_ProvideAdapterTnlPurchaseFactory implements Factory<AdapterTnlPurchase> {
  /**
   * Consulted again on every get(), so sharing of the adapter depends on the module.
   */
  private final RepresentativeProjectModule module;

  public RepresentativeProjectModule_ProvideAdapterTnlPurchaseFactory(
      RepresentativeProjectModule module) {
    this.module = module;
  }

  @Override
  public AdapterTnlPurchase get() {
    return provideAdapterTnlPurchase(module);
  }

  public static RepresentativeProjectModule_ProvideAdapterTnlPurchaseFactory create(
      RepresentativeProjectModule module) {
    return new RepresentativeProjectModule_ProvideAdapterTnlPurchaseFactory(module);
  }

  public static AdapterTnlPurchase provideAdapterTnlPurchase(RepresentativeProjectModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterTnlPurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
