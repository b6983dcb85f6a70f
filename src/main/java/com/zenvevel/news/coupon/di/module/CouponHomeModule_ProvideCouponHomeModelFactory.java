/*
 * Supplies the coupon-home Model binding to Dagger. get() obtains a CouponHomeModel from
 * modelProvider and lets the CouponHomeModule turn it into the contract's Model type, rejecting a
 * null result.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponHomeContract;
import com.zenvevel.news.coupon.mvp.model.CouponHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponHomeModule_ProvideCouponHomeModelFactory implements Factory<CouponHomeContract.Model> {
  private final CouponHomeModule module;

  private final Provider<CouponHomeModel> modelProvider;

  public CouponHomeModule_ProvideCouponHomeModelFactory(CouponHomeModule module,
      Provider<CouponHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponHomeContract.Model get() {
    // The concrete model is fetched before the module method runs, so any failure building
    // CouponHomeModel surfaces here.
    return provideCouponHomeModel(module, modelProvider.get());
  }

  public static CouponHomeModule_ProvideCouponHomeModelFactory create(CouponHomeModule module,
      Provider<CouponHomeModel> modelProvider) {
    return new CouponHomeModule_ProvideCouponHomeModelFactory(module, modelProvider);
  }

  public static CouponHomeContract.Model provideCouponHomeModel(CouponHomeModule module,
      CouponHomeModel model) {
    // If provideCouponHomeModel returns null, a NullPointerException with this message is thrown
    // instead.
    return Preconditions.checkNotNull(module.provideCouponHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
