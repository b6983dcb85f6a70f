/*
 * Fills the Gson and Application fields of a SearchProjectModel that already exists, taking each
 * value from its provider. The static setters are also called by the model's factory, so both
 * paths write the fields the same way.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProjectModel_MembersInjector implements MembersInjector<SearchProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchProjectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchProjectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider once per call and writes Gson before Application. A repeated call
   * overwrites both fields with new provider results.
   */
  @Override
  public void injectMembers(SearchProjectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must not be private in SearchProjectModel, which sits in
   * this package.
   */
  public static void injectMGson(SearchProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
