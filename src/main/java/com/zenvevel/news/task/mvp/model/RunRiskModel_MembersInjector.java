/*
 * Sets the Gson and Application fields on a RunRiskModel. The instance keeps the two providers and
 * asks each for a value on every injectMembers call. RunRiskModel_Factory bypasses the instance
 * and calls the static setters directly.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RunRiskModel_MembersInjector implements MembersInjector<RunRiskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RunRiskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RunRiskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RunRiskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Calling this twice on one model replaces both fields with whatever the providers return the
  // second time.
  @Override
  public void injectMembers(RunRiskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RunRiskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RunRiskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
