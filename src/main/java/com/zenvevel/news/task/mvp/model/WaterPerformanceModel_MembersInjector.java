/*
 * Writes a Gson and an Application into an existing WaterPerformanceModel. create and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs. It then
 * reads Gson first, then Application, and passes each to its static setter.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterPerformanceModel_MembersInjector implements MembersInjector<WaterPerformanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterPerformanceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaterPerformanceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterPerformanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaterPerformanceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Public and static so WaterPerformanceModel_Factory can set the field without holding an
  // injector instance.
  public static void injectMGson(WaterPerformanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Overwrites any value already in mApplication.
  public static void injectMApplication(WaterPerformanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
