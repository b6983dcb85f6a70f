/*
 * Supplies the coupon-home View binding to Dagger by delegating each get() to the stored
 * CouponHomeModule's provideCouponHomeView.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponHomeModule_ProvideCouponHomeViewFactory implements Factory<CouponHomeContract.View> {
  private final CouponHomeModule module;

  public CouponHomeModule_ProvideCouponHomeViewFactory(CouponHomeModule module) {
    this.module = module;
  }

  @Override
  public CouponHomeContract.View get() {
    return provideCouponHomeView(module);
  }

  public static CouponHomeModule_ProvideCouponHomeViewFactory create(CouponHomeModule module) {
    return new CouponHomeModule_ProvideCouponHomeViewFactory(module);
  }

  public static CouponHomeContract.View provideCouponHomeView(CouponHomeModule module) {
    // The module decides whether the same view is returned each time; a null return fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.provideCouponHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
