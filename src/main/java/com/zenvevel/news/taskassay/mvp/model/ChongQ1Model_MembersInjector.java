/*
 * Fills the Gson and Application fields of a ChongQ1Model that already exists. injectMembers reads
 * one value from each provider per call and hands it to the static setters, which
 * ChongQ1Model_Factory also calls directly after construction.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChongQ1Model_MembersInjector implements MembersInjector<ChongQ1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChongQ1Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChongQ1Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChongQ1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChongQ1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly from another class, so mGson in ChongQ1Model must stay non-private
   * within this package; a second call overwrites the earlier value.
   */
  public static void injectMGson(ChongQ1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChongQ1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
