/*
 * Supplies the coupon-list View binding to Dagger by calling the stored CouponListModule's
 * provideCouponListView on each get().
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListModule_ProvideCouponListViewFactory implements Factory<CouponListContract.View> {
  private final CouponListModule module;

  public CouponListModule_ProvideCouponListViewFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public CouponListContract.View get() {
    return provideCouponListView(module);
  }

  public static CouponListModule_ProvideCouponListViewFactory create(CouponListModule module) {
    return new CouponListModule_ProvideCouponListViewFactory(module);
  }

  public static CouponListContract.View provideCouponListView(CouponListModule module) {
    // The view is returned unchanged unless it is null, in which case a NullPointerException with
    // this message is thrown.
    return Preconditions.checkNotNull(module.provideCouponListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
