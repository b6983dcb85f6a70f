/*
 * Writes a Gson and an Application into the mGson and mApplication fields of a RecordInfoModel.
 * injectMembers reads both providers and calls the static setters. RecordInfoModel_Factory also
 * calls those setters directly once the constructor has returned.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordInfoModel_MembersInjector implements MembersInjector<RecordInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only wraps the providers; no value is read until injectMembers runs.
   */
  public static MembersInjector<RecordInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write from this class, so mGson must be visible to the package.
   */
  public static void injectMGson(RecordInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
