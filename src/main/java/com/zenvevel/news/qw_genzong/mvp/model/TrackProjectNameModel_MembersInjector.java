/*
 * Sets the Gson and Application fields of a TrackProjectNameModel after construction. This happens
 * either through injectMembers, which reads stored providers, or through the static setters that
 * TrackProjectNameModel_Factory calls with values it has already fetched.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackProjectNameModel_MembersInjector implements MembersInjector<TrackProjectNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackProjectNameModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TrackProjectNameModel instance) {
    // The providers are queried on every call, and any values already in the fields are replaced
    // without a check.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TrackProjectNameModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrackProjectNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(TrackProjectNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field as given, including null, with no other side effects.
   */
  public static void injectMApplication(TrackProjectNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
