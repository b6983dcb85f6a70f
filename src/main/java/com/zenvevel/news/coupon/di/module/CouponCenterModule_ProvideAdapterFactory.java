/*
 * Supplies a CouponCenterAdapter by calling the held CouponCenterModule's provideAdapter method
 * each time get runs; it needs no other inputs.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.ui.adapter.CouponCenterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponCenterModule_ProvideAdapterFactory implements Factory<CouponCenterAdapter> {
  private final CouponCenterModule module;

  public CouponCenterModule_ProvideAdapterFactory(CouponCenterModule module) {
    this.module = module;
  }

  @Override
  public CouponCenterAdapter get() {
    return provideAdapter(module);
  }

  public static CouponCenterModule_ProvideAdapterFactory create(CouponCenterModule module) {
    return new CouponCenterModule_ProvideAdapterFactory(module);
  }

  public static CouponCenterAdapter provideAdapter(CouponCenterModule instance) {
    // The adapter returned by the module is checked here, and a null one raises a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
