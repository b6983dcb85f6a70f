/*
 * Sets the Gson and Application fields on an existing AreaSelectModel, drawing fresh values from
 * its two providers on every injectMembers call.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaSelectModel_MembersInjector implements MembersInjector<AreaSelectModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AreaSelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AreaSelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AreaSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AreaSelectModel instance) {
    // Gson first, then Application; whatever each provider returns, null included, is stored as
    // is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so AreaSelectModel_Factory can set the field right after construction without holding
   * an injector; the field must stay reachable from this package.
   */
  public static void injectMGson(AreaSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AreaSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
