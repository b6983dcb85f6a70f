/*
 * Fills the mGson and mApplication fields of a CouponCenterModel that already exists.
 * injectMembers draws one value from each provider and passes it to the static setters.
 * CouponCenterModel_Factory also calls those setters directly after it constructs the model.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCenterModel_MembersInjector implements MembersInjector<CouponCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponCenterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponCenterModel instance) {
    // Gson is assigned before Application. Calling this again queries both providers and
    // overwrites what the instance already holds.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay non-private and visible within this package for
   * this to compile.
   */
  public static void injectMGson(CouponCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
