/*
 * Injects Gson and Application into a WinMarkModel's fields. The providers are kept as given and
 * read only inside injectMembers, one value each. Those values are then assigned through the
 * static setters that WinMarkModel_Factory also uses.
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
public final class WinMarkModel_MembersInjector implements MembersInjector<WinMarkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinMarkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WinMarkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WinMarkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is injected before Application; a failure from the Gson provider leaves both fields as
  // they were.
  @Override
  public void injectMembers(WinMarkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WinMarkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Plain assignment with no null check.
  public static void injectMApplication(WinMarkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
