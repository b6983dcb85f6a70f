/*
 * Fills the Gson and Application fields of an existing Risk1DetailModel for Dagger. The
 * constructor, or create, stores two providers. injectMembers pulls one value from each and hands
 * it to the static setters, which the matching factory can also call directly after construction.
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
public final class Risk1DetailModel_MembersInjector implements MembersInjector<Risk1DetailModel> {
  // Queried on every injectMembers call rather than once at construction.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Risk1DetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Risk1DetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Risk1DetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Risk1DetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, so Risk1DetailModel must keep mGson visible to this package; a
  // null argument is stored as given.
  public static void injectMGson(Risk1DetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Risk1DetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
