/*
 * Turns a CouponCenterModel into the CouponCenterContract.Model binding. get draws a model from
 * modelProvider, hands it to the module's provideCouponCenterModel, and returns the result.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponCenterContract;
import com.zenvevel.news.coupon.mvp.model.CouponCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponCenterModule_ProvideCouponCenterModelFactory implements Factory<CouponCenterContract.Model> {
  private final CouponCenterModule module;

  private final Provider<CouponCenterModel> modelProvider;

  public CouponCenterModule_ProvideCouponCenterModelFactory(CouponCenterModule module,
      Provider<CouponCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponCenterContract.Model get() {
    // The provider is queried on every call, so each get may yield a different model unless the
    // provider itself reuses one.
    return provideCouponCenterModel(module, modelProvider.get());
  }

  public static CouponCenterModule_ProvideCouponCenterModelFactory create(
      CouponCenterModule module, Provider<CouponCenterModel> modelProvider) {
    return new CouponCenterModule_ProvideCouponCenterModelFactory(module, modelProvider);
  }

  public static CouponCenterContract.Model provideCouponCenterModel(CouponCenterModule instance,
      CouponCenterModel model) {
    // checkNotNull throws a NullPointerException if the module returns null, so this binding never
    // yields null.
    return Preconditions.checkNotNull(instance.provideCouponCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
