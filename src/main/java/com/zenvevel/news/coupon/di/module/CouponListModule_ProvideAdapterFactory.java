/*
 * Supplies the CouponAdapter binding to Dagger by delegating each get() to the stored
 * CouponListModule's provideAdapter.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListModule_ProvideAdapterFactory implements Factory<CouponAdapter> {
  private final CouponListModule module;

  public CouponListModule_ProvideAdapterFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public CouponAdapter get() {
    return provideAdapter(module);
  }

  public static CouponListModule_ProvideAdapterFactory create(CouponListModule module) {
    return new CouponListModule_ProvideAdapterFactory(module);
  }

  public static CouponAdapter provideAdapter(CouponListModule module) {
    // Whether each call yields a new adapter is decided by the module method; a null result fails
    // here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
