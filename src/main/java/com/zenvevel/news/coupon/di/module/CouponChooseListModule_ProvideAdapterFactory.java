/*
 * Supplies a CouponAdapterChoose by asking the held CouponChooseListModule for one on every get
 * call, with no providers involved.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapterChoose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponChooseListModule_ProvideAdapterFactory implements Factory<CouponAdapterChoose> {
  private final CouponChooseListModule module;

  public CouponChooseListModule_ProvideAdapterFactory(CouponChooseListModule module) {
    this.module = module;
  }

  @Override
  public CouponAdapterChoose get() {
    return provideAdapter(module);
  }

  public static CouponChooseListModule_ProvideAdapterFactory create(CouponChooseListModule module) {
    return new CouponChooseListModule_ProvideAdapterFactory(module);
  }

  public static CouponAdapterChoose provideAdapter(CouponChooseListModule instance) {
    // A null adapter from the module stops here with a NullPointerException and this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
