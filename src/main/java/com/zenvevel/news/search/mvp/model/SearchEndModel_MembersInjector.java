/*
 * Fills the mGson and mApplication fields of an existing SearchEndModel. injectMembers takes one
 * value from each provider and passes it to the static setters. SearchEndModel_Factory also calls
 * those setters directly, right after it constructs a model.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEndModel_MembersInjector implements MembersInjector<SearchEndModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchEndModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchEndModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchEndModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchEndModel instance) {
    // Gson is assigned before Application. Each call asks the providers again and overwrites what
    // the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires mGson to be accessible from this package rather
   * than private.
   */
  public static void injectMGson(SearchEndModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchEndModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
