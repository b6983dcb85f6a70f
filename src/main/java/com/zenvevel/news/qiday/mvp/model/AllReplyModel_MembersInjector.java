/*
 * Fills the mGson and mApplication fields of an already constructed AllReplyModel. injectMembers
 * reads both providers once per call and assigns the values through the static setters.
 * AllReplyModel_Factory calls those same setters directly right after construction.
 */
package com.zenvevel.news.qiday.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllReplyModel_MembersInjector implements MembersInjector<AllReplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllReplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllReplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllReplyModel instance) {
    // Gson is set before Application, and each call replaces any values already on the instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, so it must be accessible from this package. A null argument is
   * stored as given.
   */
  public static void injectMGson(AllReplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllReplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
