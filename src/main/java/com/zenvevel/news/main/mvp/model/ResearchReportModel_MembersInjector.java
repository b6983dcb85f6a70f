/*
 * Sets the Gson and Application fields of a ResearchReportModel that already exists. injectMembers
 * asks each stored provider for one value and passes it to the static setters.
 * ResearchReportModel_Factory also calls those setters directly in get().
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResearchReportModel_MembersInjector
    implements MembersInjector<ResearchReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResearchReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResearchReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResearchReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResearchReportModel instance) {
    // Gson is set before Application. A null instance throws a NullPointerException at the first
    // field write, after the Gson provider has already been called.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be visible from this package.
   */
  public static void injectMGson(ResearchReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResearchReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
