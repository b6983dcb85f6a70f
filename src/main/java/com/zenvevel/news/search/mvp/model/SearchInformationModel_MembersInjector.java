/*
 * Fills the mGson and mApplication fields of an existing SearchInformationModel. injectMembers
 * takes one value from each provider and passes it to the static setters.
 * SearchInformationModel_Factory also calls those setters directly, right after it constructs a
 * model.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInformationModel_MembersInjector implements MembersInjector<SearchInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchInformationModel instance) {
    // Gson is assigned before Application. Each call asks the providers again and overwrites what
    // the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires mGson to be accessible from this package rather
   * than private.
   */
  public static void injectMGson(SearchInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
