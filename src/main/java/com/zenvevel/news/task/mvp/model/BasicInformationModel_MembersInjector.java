/*
 * Injects Gson and Application into an existing BasicInformationModel by direct field assignment.
 * injectMembers fetches one value from each provider per call and routes it through the matching
 * static setter.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInformationModel_MembersInjector
    implements MembersInjector<BasicInformationModel> {
  /**
   * Held unchanged for the injector's lifetime; any scoping or reuse of the Gson comes from this
   * provider.
   */
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BasicInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasicInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BasicInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasicInformationModel instance) {
    // Each call fetches again, so injecting twice may replace both fields with new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BasicInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BasicInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
