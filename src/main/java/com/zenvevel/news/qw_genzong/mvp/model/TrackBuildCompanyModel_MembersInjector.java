/*
 * Fills the Gson and Application fields of a TrackBuildCompanyModel after it has been built. It
 * can do this from its own providers through injectMembers, or from explicit values through the
 * static setters that TrackBuildCompanyModel_Factory calls.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackBuildCompanyModel_MembersInjector implements MembersInjector<TrackBuildCompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackBuildCompanyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TrackBuildCompanyModel instance) {
    // The providers are read on each call, and nothing here checks whether the fields were already
    // set, so a second call overwrites them.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<TrackBuildCompanyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrackBuildCompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain field assignment with no null check; the factory calls this straight after the
   * constructor.
   */
  public static void injectMGson(TrackBuildCompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrackBuildCompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
