/*
 * Supplies the coupon-history View binding to Dagger by asking the stored CouponHistoryModule for
 * its view on each get() call; it needs no other dependencies.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponHistoryModule_ProvideCouponHistoryViewFactory implements Factory<CouponHistoryContract.View> {
  private final CouponHistoryModule module;

  public CouponHistoryModule_ProvideCouponHistoryViewFactory(CouponHistoryModule module) {
    this.module = module;
  }

  @Override
  public CouponHistoryContract.View get() {
    return provideCouponHistoryView(module);
  }

  public static CouponHistoryModule_ProvideCouponHistoryViewFactory create(
      CouponHistoryModule module) {
    return new CouponHistoryModule_ProvideCouponHistoryViewFactory(module);
  }

  public static CouponHistoryContract.View provideCouponHistoryView(CouponHistoryModule module) {
    // A null view from the module is not passed on; it raises a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideCouponHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
