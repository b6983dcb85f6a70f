/*
 * Supplies the coupon-history Model binding to Dagger. Each get() takes a CouponHistoryModel from
 * modelProvider, passes it through the module's provideCouponHistoryModel, and returns the result
 * as the contract's Model interface.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponHistoryContract;
import com.zenvevel.news.coupon.mvp.model.CouponHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponHistoryModule_ProvideCouponHistoryModelFactory implements Factory<CouponHistoryContract.Model> {
  private final CouponHistoryModule module;

  private final Provider<CouponHistoryModel> modelProvider;

  public CouponHistoryModule_ProvideCouponHistoryModelFactory(CouponHistoryModule module,
      Provider<CouponHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponHistoryContract.Model get() {
    // The provider is asked again on every call, so whether the same model is reused depends on
    // how that provider is scoped.
    return provideCouponHistoryModel(module, modelProvider.get());
  }

  public static CouponHistoryModule_ProvideCouponHistoryModelFactory create(
      CouponHistoryModule module, Provider<CouponHistoryModel> modelProvider) {
    return new CouponHistoryModule_ProvideCouponHistoryModelFactory(module, modelProvider);
  }

  public static CouponHistoryContract.Model provideCouponHistoryModel(CouponHistoryModule module, CouponHistoryModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null Model is never handed out.
    return Preconditions.checkNotNull(module.provideCouponHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
