/*
 * Sets the Gson and Application fields of an existing RecentTenderFModel. Dagger can call
 * injectMembers on an object it did not construct. RecentTenderFModel_Factory instead calls the
 * static setters itself after building a model.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentTenderFModel_MembersInjector implements MembersInjector<RecentTenderFModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentTenderFModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecentTenderFModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecentTenderFModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecentTenderFModel instance) {
    // One provider lookup per field per call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecentTenderFModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment with no check; an injected null replaces any earlier value.
   */
  public static void injectMApplication(RecentTenderFModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
