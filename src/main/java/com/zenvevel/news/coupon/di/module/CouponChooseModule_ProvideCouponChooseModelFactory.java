/*
 * Supplies the CouponChooseContract.Model binding. It draws a CouponChooseModel from modelProvider
 * and returns whatever the module's provideCouponChooseModel makes of it.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponChooseContract;
import com.zenvevel.news.coupon.mvp.model.CouponChooseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponChooseModule_ProvideCouponChooseModelFactory implements Factory<CouponChooseContract.Model> {
  private final CouponChooseModule module;

  /**
   * Queried once per get call; how long a model lives is set by how this provider was built, not
   * by this factory.
   */
  private final Provider<CouponChooseModel> modelProvider;

  public CouponChooseModule_ProvideCouponChooseModelFactory(CouponChooseModule module,
      Provider<CouponChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponChooseContract.Model get() {
    return provideCouponChooseModel(module, modelProvider.get());
  }

  public static CouponChooseModule_ProvideCouponChooseModelFactory create(CouponChooseModule module,
      Provider<CouponChooseModel> modelProvider) {
    return new CouponChooseModule_ProvideCouponChooseModelFactory(module, modelProvider);
  }

  public static CouponChooseContract.Model provideCouponChooseModel(CouponChooseModule instance,
      CouponChooseModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNull(instance.provideCouponChooseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
