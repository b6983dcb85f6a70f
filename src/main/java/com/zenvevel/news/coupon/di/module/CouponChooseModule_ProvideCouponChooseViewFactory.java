/*
 * Supplies the CouponChooseContract.View binding by asking the held CouponChooseModule for its
 * view on each get call.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponChooseModule_ProvideCouponChooseViewFactory implements Factory<CouponChooseContract.View> {
  private final CouponChooseModule module;

  public CouponChooseModule_ProvideCouponChooseViewFactory(CouponChooseModule module) {
    this.module = module;
  }

  @Override
  public CouponChooseContract.View get() {
    return provideCouponChooseView(module);
  }

  public static CouponChooseModule_ProvideCouponChooseViewFactory create(
      CouponChooseModule module) {
    return new CouponChooseModule_ProvideCouponChooseViewFactory(module);
  }

  public static CouponChooseContract.View provideCouponChooseView(CouponChooseModule instance) {
    // The module's view is passed through checkNotNull, so a null there fails immediately with a
    // NullPointerException rather than at first use.
    return Preconditions.checkNotNull(instance.provideCouponChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
