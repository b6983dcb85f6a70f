/*
 * Sets the Gson and Application fields of a SearchVideoModel that already exists. injectMembers
 * takes both values from the stored providers. The static setters take explicit values, and
 * SearchVideoModel_Factory calls these setters right after construction.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoModel_MembersInjector implements MembersInjector<SearchVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchVideoModel instance) {
    // Gson is assigned before Application; each call reads both providers again, so re-injecting
    // overwrites the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check; because this class accesses it from outside the
   * model, mGson cannot be private.
   */
  public static void injectMGson(SearchVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
