/*
 * Fills the mGson and mApplication fields of an existing SearchUserModel. injectMembers takes one
 * value from each provider and passes it to the static setters. SearchUserModel_Factory also calls
 * those setters directly, right after it constructs a model.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserModel_MembersInjector implements MembersInjector<SearchUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchUserModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchUserModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchUserModel instance) {
    // Gson is assigned before Application. Each call asks the providers again and replaces
    // whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires mGson to be accessible from this package rather than
   * private.
   */
  public static void injectMGson(SearchUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
