/*
 * Sets the Gson and Application fields on a UziModel that has already been built. The values come
 * from providers, and the static setters are shared with UziModel_Factory.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UziModel_MembersInjector implements MembersInjector<UziModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UziModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UziModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UziModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers once per call, Gson before Application. Calling it again replaces both
   * fields.
   */
  @Override
  public void injectMembers(UziModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson in UziModel cannot be private.
   */
  public static void injectMGson(UziModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UziModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
