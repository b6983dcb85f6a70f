/*
 * Supplies the CouponHistoryListContract.View binding by delegating each get call to
 * provideCouponHistoryListView on the held CouponHistoryListModule.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponHistoryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponHistoryListModule_ProvideCouponHistoryListViewFactory implements Factory<CouponHistoryListContract.View> {
  /**
   * The only state, stored as passed. If it is null, get fails with a NullPointerException when
   * the module method is called.
   */
  private final CouponHistoryListModule module;

  public CouponHistoryListModule_ProvideCouponHistoryListViewFactory(
      CouponHistoryListModule module) {
    this.module = module;
  }

  @Override
  public CouponHistoryListContract.View get() {
    return provideCouponHistoryListView(module);
  }

  public static CouponHistoryListModule_ProvideCouponHistoryListViewFactory create(
      CouponHistoryListModule module) {
    return new CouponHistoryListModule_ProvideCouponHistoryListViewFactory(module);
  }

  public static CouponHistoryListContract.View provideCouponHistoryListView(
      CouponHistoryListModule instance) {
    // A null result from the module is rejected here with a NullPointerException, so the view
    // binding is never null.
    return Preconditions.checkNotNull(instance.provideCouponHistoryListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
