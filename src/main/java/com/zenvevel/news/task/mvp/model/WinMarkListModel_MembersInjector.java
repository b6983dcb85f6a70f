/*
 * Fills mGson and mApplication on an existing WinMarkListModel. injectMembers takes one value from
 * each stored provider and passes it to the matching static setter. WinMarkListModel_Factory calls
 * those setters directly after construction instead of going through injectMembers.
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
public final class WinMarkListModel_MembersInjector implements MembersInjector<WinMarkListModel> {
  // Read on every injection, so the Gson a model receives is whatever this provider returns at
  // that moment.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinMarkListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WinMarkListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WinMarkListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WinMarkListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WinMarkListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WinMarkListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
