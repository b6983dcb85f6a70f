/*
 * Injects the mGson and mApplication fields of a RecordAssModel that has already been built.
 * injectMembers fetches one value per provider and passes it to the matching static setter.
 * RecordAssModel_Factory uses those same setters.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordAssModel_MembersInjector implements MembersInjector<RecordAssModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordAssModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordAssModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordAssModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordAssModel instance) {
    // Fetches Gson first, then Application, on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecordAssModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the argument as is, with no null check.
   */
  public static void injectMApplication(RecordAssModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
