/*
 * Sets the Gson and Application fields of a CouponHomeModel that already exists. injectMembers()
 * reads one value from each stored provider and passes it to the static setter of the same name.
 * CouponHomeModel_Factory calls those same static setters in the same order, so a model built
 * either way ends up with both fields set.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponHomeModel_MembersInjector implements MembersInjector<CouponHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponHomeModel instance) {
    // Each call asks the providers again, so injecting the same model twice overwrites both fields
    // with whatever the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponHomeModel instance, Gson mGson) {
    // Assigns the field directly, so mGson must stay visible from this package; a null argument is
    // stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
