/*
 * Fills the mGson and mApplication fields of an existing SearchHomeModel. injectMembers takes one
 * value from each provider and passes it to the static setters. SearchHomeModel_Factory also calls
 * those setters directly, right after it constructs a model.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeModel_MembersInjector implements MembersInjector<SearchHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchHomeModel instance) {
    // Gson is assigned before Application. Each call asks the providers again and replaces
    // whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires mGson to be accessible from this package rather than
   * private.
   */
  public static void injectMGson(SearchHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
