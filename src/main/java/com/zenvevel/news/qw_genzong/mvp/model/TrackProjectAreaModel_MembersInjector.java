/*
 * Writes Gson and Application into an existing TrackProjectAreaModel. injectMembers reads the
 * values from stored providers, while the static setters take explicit values and are the ones
 * TrackProjectAreaModel_Factory calls after construction.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackProjectAreaModel_MembersInjector implements MembersInjector<TrackProjectAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackProjectAreaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TrackProjectAreaModel instance) {
    // Each call fetches fresh values from the providers, so repeated injection overwrites whatever
    // the fields held before.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TrackProjectAreaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrackProjectAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct assignment, which needs mGson to be non-private from this package; null is accepted and
   * stored.
   */
  public static void injectMGson(TrackProjectAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrackProjectAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
