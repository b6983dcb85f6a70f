/*
 * Sets ChongQModel's Gson and Application fields after construction. injectMembers takes a fresh
 * value from each provider on every call and passes it to the static setters, which
 * ChongQModel_Factory also uses directly.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChongQModel_MembersInjector implements MembersInjector<ChongQModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChongQModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChongQModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChongQModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChongQModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes to the field from this class, which requires mGson in ChongQModel to be non-private and
   * in the same package; repeat calls replace the value.
   */
  public static void injectMGson(ChongQModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChongQModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
