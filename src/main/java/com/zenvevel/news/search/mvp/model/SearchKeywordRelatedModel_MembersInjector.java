/*
 * Fills the mGson and mApplication fields of an existing SearchKeywordRelatedModel. injectMembers
 * takes one value from each provider and passes it to the static setters.
 * SearchKeywordRelatedModel_Factory also calls those setters directly, right after it constructs a
 * model.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchKeywordRelatedModel_MembersInjector implements MembersInjector<SearchKeywordRelatedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchKeywordRelatedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchKeywordRelatedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchKeywordRelatedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchKeywordRelatedModel instance) {
    // Gson is assigned before Application. Each call asks the providers again and overwrites what
    // the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires mGson to be accessible from this package rather than
   * private.
   */
  public static void injectMGson(SearchKeywordRelatedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same pattern as injectMGson: a direct assignment to a field visible within this package.
   */
  public static void injectMApplication(SearchKeywordRelatedModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
