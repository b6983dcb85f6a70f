/*
 * Fills the mGson and mApplication fields of an OperatingProjectDetailModel. The instance method
 * injectMembers() pulls values from the two stored providers, while the static setters take values
 * directly and are also used by OperatingProjectDetailModel_Factory.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatingProjectDetailModel_MembersInjector implements MembersInjector<OperatingProjectDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OperatingProjectDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OperatingProjectDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OperatingProjectDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OperatingProjectDetailModel instance) {
    // Each provider is queried once per call, so repeated injection can place different Gson or
    // Application objects if the providers return new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OperatingProjectDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OperatingProjectDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
