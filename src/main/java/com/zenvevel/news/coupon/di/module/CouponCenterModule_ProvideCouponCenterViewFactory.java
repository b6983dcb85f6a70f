/*
 * Supplies the CouponCenterContract.View binding from the held CouponCenterModule, calling its
 * provideCouponCenterView method on every get call.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponCenterModule_ProvideCouponCenterViewFactory implements Factory<CouponCenterContract.View> {
  private final CouponCenterModule module;

  public CouponCenterModule_ProvideCouponCenterViewFactory(CouponCenterModule module) {
    this.module = module;
  }

  @Override
  public CouponCenterContract.View get() {
    return provideCouponCenterView(module);
  }

  public static CouponCenterModule_ProvideCouponCenterViewFactory create(
      CouponCenterModule module) {
    return new CouponCenterModule_ProvideCouponCenterViewFactory(module);
  }

  public static CouponCenterContract.View provideCouponCenterView(CouponCenterModule instance) {
    // Refuses a null view by throwing a NullPointerException, so code receiving this binding gets
    // either a view object or an exception.
    return Preconditions.checkNotNull(instance.provideCouponCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
