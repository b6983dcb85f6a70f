/*
 * Populates the mGson and mApplication fields of an existing DayHoursModel. injectMembers reads
 * both providers on each call and assigns through the static setters, which DayHoursModel_Factory
 * also calls directly after building a model.
 */
package com.zenvevel.news.qiday.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayHoursModel_MembersInjector implements MembersInjector<DayHoursModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DayHoursModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DayHoursModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DayHoursModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DayHoursModel instance) {
    // Gson is assigned before Application, and any values already on the instance are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly and must be accessible from this package. A null value is stored
   * as passed.
   */
  public static void injectMGson(DayHoursModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DayHoursModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
