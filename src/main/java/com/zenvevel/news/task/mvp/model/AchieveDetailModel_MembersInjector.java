/*
 * Sets mGson and mApplication on an AchieveDetailModel after it exists. The injector instance
 * holds a provider for each field and, in injectMembers, passes one value from each provider to
 * the matching static setter. The factory for this model uses the static setters directly.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailModel_MembersInjector implements MembersInjector<AchieveDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AchieveDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AchieveDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AchieveDetailModel instance, Gson mGson) {
    // The assignment reaches into the model's field directly, which requires mGson to be
    // non-private there.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AchieveDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
