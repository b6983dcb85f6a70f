/*
 * Sets mGson and mApplication on an existing CapitalConstructionChildModel. injectMembers asks
 * both providers for a value on every call and passes each to its static setter;
 * CapitalConstructionChildModel_Factory calls the same setters after construction, without an
 * injector object.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalConstructionChildModel_MembersInjector
    implements MembersInjector<CapitalConstructionChildModel> {
  /**
   * Not cached here; reuse of the Gson instance is up to the provider.
   */
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CapitalConstructionChildModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CapitalConstructionChildModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CapitalConstructionChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CapitalConstructionChildModel instance) {
    // Gson then Application; repeat calls fetch again and overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CapitalConstructionChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectMApplication(
      CapitalConstructionChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
