/*
 * Fills the Gson and Application fields of an already built AppOrderModel: injectMembers asks each
 * stored Provider for a value and hands it to the matching static setter, which writes the field
 * directly.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOrderModel_MembersInjector implements MembersInjector<AppOrderModel> {
  /**
   * Queried once per injectMembers call; no value is cached here, so any reuse of a Gson instance
   * depends on the provider passed in.
   */
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AppOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppOrderModel instance) {
    // Gson is set before Application, and neither value is checked for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AppOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
