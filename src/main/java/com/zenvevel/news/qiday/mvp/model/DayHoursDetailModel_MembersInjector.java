/*
 * Injects the mGson and mApplication fields into a DayHoursDetailModel that has already been
 * built. injectMembers obtains one value from each provider per call and writes it through the
 * static setters. DayHoursDetailModel_Factory reuses those setters after construction.
 */
package com.zenvevel.news.qiday.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayHoursDetailModel_MembersInjector implements MembersInjector<DayHoursDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayHoursDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DayHoursDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayHoursDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DayHoursDetailModel instance) {
    // Both fields are overwritten on every call, so injecting twice replaces the earlier Gson and
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be accessible from this package. Null is
   * stored without a check.
   */
  public static void injectMGson(DayHoursDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DayHoursDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
