/*
 * Supplies a CouponAdapterHistory by calling provideAdapter on the held CouponHistoryListModule
 * every time get runs.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapterHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponHistoryListModule_ProvideAdapterFactory implements Factory<CouponAdapterHistory> {
  private final CouponHistoryListModule module;

  public CouponHistoryListModule_ProvideAdapterFactory(CouponHistoryListModule module) {
    this.module = module;
  }

  @Override
  public CouponAdapterHistory get() {
    return provideAdapter(module);
  }

  public static CouponHistoryListModule_ProvideAdapterFactory create(
      CouponHistoryListModule module) {
    return new CouponHistoryListModule_ProvideAdapterFactory(module);
  }

  public static CouponAdapterHistory provideAdapter(CouponHistoryListModule instance) {
    // checkNotNull makes a null adapter from the module fail at once with a NullPointerException
    // and this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
