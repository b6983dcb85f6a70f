/*
 * Completes a CapitalConstructionAddModel by assigning its mGson and mApplication fields.
 * injectMembers draws one value from each stored provider and passes it on to the static setters,
 * which CapitalConstructionAddModel_Factory also calls right after it constructs a model.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalConstructionAddModel_MembersInjector
    implements MembersInjector<CapitalConstructionAddModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CapitalConstructionAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CapitalConstructionAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CapitalConstructionAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CapitalConstructionAddModel instance) {
    // Gson is fetched and set before Application; an exception from the Application provider
    // leaves mGson already assigned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; the given Gson is stored as is.
   */
  public static void injectMGson(CapitalConstructionAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CapitalConstructionAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
