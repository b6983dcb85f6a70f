/*
 * Assigns mGson and mApplication on an existing CouponChooseListModel. injectMembers fetches one
 * value from each provider and routes it through the static setters. CouponChooseListModel_Factory
 * calls the same setters directly right after construction.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponChooseListModel_MembersInjector implements MembersInjector<CouponChooseListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponChooseListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponChooseListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponChooseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponChooseListModel instance) {
    // Both providers are asked on every call, and any previously injected values on the instance
    // are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment requires mGson on CouponChooseListModel to remain non-private and
   * reachable from this package.
   */
  public static void injectMGson(CouponChooseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponChooseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
