/*
 * Supplies the coupon-list Model binding to Dagger. get() pulls a CouponListModel from
 * modelProvider and passes it to the CouponListModule, which returns it typed as the contract's
 * Model interface.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponListContract;
import com.zenvevel.news.coupon.mvp.model.CouponListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListModule_ProvideCouponListModelFactory implements Factory<CouponListContract.Model> {
  private final CouponListModule module;

  private final Provider<CouponListModel> modelProvider;

  public CouponListModule_ProvideCouponListModelFactory(CouponListModule module,
      Provider<CouponListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponListContract.Model get() {
    // The provider is consulted on every get(), so instance sharing follows that provider's scope.
    return provideCouponListModel(module, modelProvider.get());
  }

  public static CouponListModule_ProvideCouponListModelFactory create(CouponListModule module,
      Provider<CouponListModel> modelProvider) {
    return new CouponListModule_ProvideCouponListModelFactory(module, modelProvider);
  }

  public static CouponListContract.Model provideCouponListModel(CouponListModule module,
      CouponListModel model) {
    // checkNotNull turns a null from provideCouponListModel into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideCouponListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
