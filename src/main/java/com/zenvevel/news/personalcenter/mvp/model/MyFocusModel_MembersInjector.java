/*
 * Sets the Gson and Application fields on an existing MyFocusModel. injectMembers pulls one value
 * from each provider and hands it to the static setters, the same ones MyFocusModel_Factory calls
 * after construction, so both routes write the same fields in the same order.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFocusModel_MembersInjector implements MembersInjector<MyFocusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFocusModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFocusModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFocusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFocusModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so mGson has to remain accessible within this package; a null argument is
   * stored unchanged.
   */
  public static void injectMGson(MyFocusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFocusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
