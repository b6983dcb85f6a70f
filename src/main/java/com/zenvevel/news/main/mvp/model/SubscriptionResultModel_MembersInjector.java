/*
 * Writes a Gson and an Application into the fields of an already built SubscriptionResultModel.
 * injectMembers takes one value from each provider on every call and assigns Gson first, then
 * Application. The static inject methods do the bare assignment, and
 * SubscriptionResultModel_Factory calls them too, so both paths set the fields the same way.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionResultModel_MembersInjector implements MembersInjector<SubscriptionResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubscriptionResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubscriptionResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubscriptionResultModel instance) {
    // Each call to injectMembers pulls fresh values, so calling it twice overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, so mGson must be visible within this package.
   */
  public static void injectMGson(SubscriptionResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubscriptionResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
