/*
 * Turns a CouponHistoryListModel into the CouponHistoryListContract.Model binding. get first
 * obtains the model from modelProvider, then passes it to the module's
 * provideCouponHistoryListModel. It returns the module's result once that has passed a null check.
 */
package com.zenvevel.news.coupon.di.module;

import com.zenvevel.news.coupon.mvp.contract.CouponHistoryListContract;
import com.zenvevel.news.coupon.mvp.model.CouponHistoryListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponHistoryListModule_ProvideCouponHistoryListModelFactory implements Factory<CouponHistoryListContract.Model> {
  private final CouponHistoryListModule module;

  /**
   * Read only inside get, once per call; the factory never caches the model it receives.
   */
  private final Provider<CouponHistoryListModel> modelProvider;

  public CouponHistoryListModule_ProvideCouponHistoryListModelFactory(
      CouponHistoryListModule module, Provider<CouponHistoryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponHistoryListContract.Model get() {
    return provideCouponHistoryListModel(module, modelProvider.get());
  }

  public static CouponHistoryListModule_ProvideCouponHistoryListModelFactory create(
      CouponHistoryListModule module, Provider<CouponHistoryListModel> modelProvider) {
    return new CouponHistoryListModule_ProvideCouponHistoryListModelFactory(module, modelProvider);
  }

  public static CouponHistoryListContract.Model provideCouponHistoryListModel(
      CouponHistoryListModule instance, CouponHistoryListModel model) {
    // Throws a NullPointerException with the given message when the module returns null for the
    // supplied model.
    return Preconditions.checkNotNull(instance.provideCouponHistoryListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
