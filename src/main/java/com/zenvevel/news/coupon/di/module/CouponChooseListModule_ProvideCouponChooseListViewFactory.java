/*
 * Supplies the CouponChooseListContract.View binding by calling provideCouponChooseListView on the
 * held CouponChooseListModule each time get runs.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponChooseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponChooseListModule_ProvideCouponChooseListViewFactory implements Factory<CouponChooseListContract.View> {
  private final CouponChooseListModule module;

  public CouponChooseListModule_ProvideCouponChooseListViewFactory(
      CouponChooseListModule module) {
    this.module = module;
  }

  @Override
  public CouponChooseListContract.View get() {
    // get holds no state beyond the module, so every call delegates straight to the static method.
    return provideCouponChooseListView(module);
  }

  public static CouponChooseListModule_ProvideCouponChooseListViewFactory create(
      CouponChooseListModule module) {
    return new CouponChooseListModule_ProvideCouponChooseListViewFactory(module);
  }

  public static CouponChooseListContract.View provideCouponChooseListView(
      CouponChooseListModule instance) {
    // A null result from the module raises a NullPointerException carrying the message given here.
    return Preconditions.checkNotNull(instance.provideCouponChooseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
