/*
 * Sets the Gson and Application fields of an existing ProvinceSelectModel. injectMembers asks each
 * provider once per call and hands the results to the static setters. The factory also calls those
 * setters right after constructing the model.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceSelectModel_MembersInjector implements MembersInjector<ProvinceSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProvinceSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProvinceSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProvinceSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProvinceSelectModel instance) {
    // If the Application provider throws, mGson has already been overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so the field must not be private.
   */
  public static void injectMGson(ProvinceSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProvinceSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
