/*
 * Sets WaterModel's Gson and Application fields on an existing object. injectMembers pulls a value
 * from each provider on every call and passes it to the static setters, which WaterModel_Factory
 * also calls directly.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterModel_MembersInjector implements MembersInjector<WaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field from this class, so mGson in WaterModel must stay non-private and in this
   * package; a repeat call replaces the value.
   */
  public static void injectMGson(WaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
