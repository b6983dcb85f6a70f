/*
 * Writes Gson and Application into a ZidModel that already exists, using two providers. The
 * factory calls the same static setters after constructing.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZidModel_MembersInjector implements MembersInjector<ZidModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZidModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZidModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZidModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call, Gson before Application, and overwrites both
   * fields.
   */
  @Override
  public void injectMembers(ZidModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so mGson in ZidModel must be visible within this package.
   */
  public static void injectMGson(ZidModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZidModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
