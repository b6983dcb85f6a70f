/*
 * Writes Gson and Application values straight into the mGson and mApplication fields of an
 * existing MultipleDataModel. injectMembers draws one value from each provider and sets them in
 * that order. The static inject methods let MultipleDataModel_Factory set the same fields right
 * after construction.
 */
package com.zenvevel.news.comm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleDataModel_MembersInjector implements MembersInjector<MultipleDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MultipleDataModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MultipleDataModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MultipleDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MultipleDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MultipleDataModel instance, Gson mGson) {
    // Nothing here checks for null, so whatever value is passed is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MultipleDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
