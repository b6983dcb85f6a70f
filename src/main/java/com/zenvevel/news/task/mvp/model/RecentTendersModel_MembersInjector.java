/*
 * Performs field injection for RecentTendersModel, writing a Gson into mGson and an Application
 * into mApplication. injectMembers pulls both values from the stored providers. The static setters
 * are shared with RecentTendersModel_Factory, which calls them after the constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentTendersModel_MembersInjector implements MembersInjector<RecentTendersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentTendersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new injector holding the two providers; nothing is fetched yet.
   */
  public static MembersInjector<RecentTendersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecentTendersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecentTendersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Because this writes the field from another class, mGson cannot be private in
   * RecentTendersModel.
   */
  public static void injectMGson(RecentTendersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecentTendersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
