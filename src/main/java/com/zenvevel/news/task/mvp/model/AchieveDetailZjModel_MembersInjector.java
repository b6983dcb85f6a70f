/*
 * Sets mGson and mApplication on an AchieveDetailZjModel that is already constructed. An injector
 * from create holds a provider per field. injectMembers asks each provider for one value and
 * passes it to the matching static setter, in the order Gson then Application. The factory uses
 * the setters without an injector.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailZjModel_MembersInjector implements MembersInjector<AchieveDetailZjModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailZjModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AchieveDetailZjModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailZjModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AchieveDetailZjModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AchieveDetailZjModel instance, Gson mGson) {
    // This plain field write requires mGson to be non-private in the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AchieveDetailZjModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
