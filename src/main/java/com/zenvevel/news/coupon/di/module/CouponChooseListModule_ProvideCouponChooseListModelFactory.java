/*
 * Adapts a CouponChooseListModel into the CouponChooseListContract.Model binding. get pulls a
 * model from modelProvider and passes it to the module's provideCouponChooseListModel. It returns
 * what the module gives back after a null check.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponChooseListContract;
import com.zenvevel.news.coupon.mvp.model.CouponChooseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponChooseListModule_ProvideCouponChooseListModelFactory implements Factory<CouponChooseListContract.Model> {
  private final CouponChooseListModule module;

  private final Provider<CouponChooseListModel> modelProvider;

  public CouponChooseListModule_ProvideCouponChooseListModelFactory(
      CouponChooseListModule module, Provider<CouponChooseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponChooseListContract.Model get() {
    // The model is fetched before the module method runs, so any failure in obtaining the model
    // surfaces from this call.
    return provideCouponChooseListModel(module, modelProvider.get());
  }

  public static CouponChooseListModule_ProvideCouponChooseListModelFactory create(
      CouponChooseListModule module, Provider<CouponChooseListModel> modelProvider) {
    return new CouponChooseListModule_ProvideCouponChooseListModelFactory(module, modelProvider);
  }

  public static CouponChooseListContract.Model provideCouponChooseListModel(
      CouponChooseListModule instance, CouponChooseListModel model) {
    // Static so the same null-checked module call can be made with a model the caller already has.
    return Preconditions.checkNotNull(instance.provideCouponChooseListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
