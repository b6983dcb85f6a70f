/*
 * Assigns Gson and Application values to an AppIntroductionModel after it is constructed. The
 * injector keeps a provider per field. injectMembers hands one value from each provider to the
 * matching static setter, Gson first and Application second. The model's factory calls the same
 * setters without an injector.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppIntroductionModel_MembersInjector implements MembersInjector<AppIntroductionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppIntroductionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppIntroductionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppIntroductionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppIntroductionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AppIntroductionModel instance, Gson mGson) {
    // The direct write into mGson only compiles while that field is not private in the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppIntroductionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
