/*
 * Fills the Gson and Application fields of an existing ZidGuoJiModel from their providers. The
 * static setters double as the injection step inside ZidGuoJiModel_Factory.get().
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZidGuoJiModel_MembersInjector implements MembersInjector<ZidGuoJiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZidGuoJiModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZidGuoJiModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZidGuoJiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers once per call, Gson first, and replaces whatever the two fields held
   * before.
   */
  @Override
  public void injectMembers(ZidGuoJiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment, so the mGson field in ZidGuoJiModel must not be private.
   */
  public static void injectMGson(ZidGuoJiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZidGuoJiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
