/*
 * Sets the Gson and Application fields of a CouponListModel after it has been constructed.
 * injectMembers() gets one value from each of the two stored providers and passes it to the static
 * setter of the same name. CouponListModel_Factory also calls these static setters, in the same
 * order, so both ways of building the model set the same fields.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListModel_MembersInjector implements MembersInjector<CouponListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponListModel instance) {
    // The providers are queried anew on every call, so repeated injection into one model replaces
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponListModel instance, Gson mGson) {
    // Writes the field directly, so mGson must remain reachable from this package; a null argument
    // is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
