/*
 * Sets the Gson and Application fields on an existing BusinessInformationModel. injectMembers
 * takes one value from each provider per call and passes it to the matching static setter, which
 * BusinessInformationModel_Factory also calls after construction.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessInformationModel_MembersInjector
    implements MembersInjector<BusinessInformationModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BusinessInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessInformationModel instance) {
    // Gson before Application; values are stored without checks, and a repeat call replaces both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectMApplication(
      BusinessInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
