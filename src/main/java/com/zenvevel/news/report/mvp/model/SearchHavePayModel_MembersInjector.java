/*
 * Assigns a SearchHavePayModel's Gson and Application fields from two Dagger providers.
 * injectMembers fetches a value from each provider on every call, Gson before Application, and
 * routes it through the matching static setter. SearchHavePayModel_Factory calls the same setters
 * directly after running the constructor. Because the setters write the fields directly, those
 * fields cannot be private.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHavePayModel_MembersInjector implements MembersInjector<SearchHavePayModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SearchHavePayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchHavePayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchHavePayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchHavePayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchHavePayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchHavePayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
