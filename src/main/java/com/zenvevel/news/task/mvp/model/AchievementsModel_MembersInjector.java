/*
 * Fills the mGson and mApplication fields of an existing AchievementsModel. The injector stores
 * one provider per field. injectMembers passes one value from each provider to the matching static
 * setter, Gson before Application. AchievementsModel_Factory calls these setters directly after
 * construction.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsModel_MembersInjector implements MembersInjector<AchievementsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchievementsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AchievementsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchievementsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AchievementsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AchievementsModel instance, Gson mGson) {
    // The field is assigned directly, so mGson must stay non-private in the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AchievementsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
