/*
 * Injects Gson and Application into a RiskContentModel that already exists. The static setters are
 * shared with RiskContentModel_Factory, which calls them after constructing. injectMembers serves
 * callers that hold an instance and the two providers.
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
public final class RiskContentModel_MembersInjector implements MembersInjector<RiskContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RiskContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RiskContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RiskContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is fetched and set before Application; if the Gson provider throws, the Application field
  // is left untouched.
  @Override
  public void injectMembers(RiskContentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RiskContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Writes straight to the field with no check, so the field must stay non-private and reachable
  // from this package.
  public static void injectMApplication(RiskContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
