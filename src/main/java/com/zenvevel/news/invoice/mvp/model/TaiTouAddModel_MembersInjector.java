/*
 * Fills the Gson and Application fields of a TaiTouAddModel that already exists. injectMembers
 * reads both providers and passes the values to the two static setters, which
 * TaiTouAddModel_Factory also calls directly after construction. Because the setters assign the
 * fields from another class, those fields cannot be private.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaiTouAddModel_MembersInjector implements MembersInjector<TaiTouAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaiTouAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaiTouAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaiTouAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaiTouAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given, with no null check, and overwrites any earlier value.
   */
  public static void injectMGson(TaiTouAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaiTouAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
