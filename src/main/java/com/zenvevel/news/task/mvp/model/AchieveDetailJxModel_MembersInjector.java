/*
 * Assigns a Gson and an Application to the fields of an existing AchieveDetailJxModel.
 * injectMembers pulls one value from each stored provider and hands it to the static setter for
 * that field, in the order Gson then Application. AchieveDetailJxModel_Factory calls these setters
 * directly after running the model's constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailJxModel_MembersInjector implements MembersInjector<AchieveDetailJxModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailJxModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AchieveDetailJxModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailJxModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AchieveDetailJxModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AchieveDetailJxModel instance, Gson mGson) {
    // This is a plain field write, so the model must keep mGson visible to this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AchieveDetailJxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
