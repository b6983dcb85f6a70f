/*
 * Sets the two field-injected dependencies of a ResearchReportDetailModel, a Gson and an
 * Application, from Dagger providers kept since construction. injectMembers asks each provider for
 * one value per call, Gson first and Application second, and passes each value to a static setter
 * that assigns the field directly. Because of that direct assignment, both fields must be visible
 * to this class. The static setters also let code that built the model itself perform the same two
 * writes.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResearchReportDetailModel_MembersInjector implements MembersInjector<ResearchReportDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ResearchReportDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResearchReportDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ResearchReportDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResearchReportDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResearchReportDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResearchReportDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
