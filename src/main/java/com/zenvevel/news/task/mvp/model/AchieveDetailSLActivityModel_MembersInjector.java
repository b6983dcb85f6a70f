/*
 * Populates the mGson and mApplication fields of an existing AchieveDetailSLActivityModel. create
 * builds an injector around two providers. injectMembers takes one value from each provider and
 * passes it to the static setter for that field, Gson before Application. The setters are public
 * and static, so the model's factory can call them directly.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailSLActivityModel_MembersInjector implements MembersInjector<AchieveDetailSLActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailSLActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AchieveDetailSLActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailSLActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AchieveDetailSLActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AchieveDetailSLActivityModel instance, Gson mGson) {
    // The direct field assignment only compiles while mGson is not private in the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AchieveDetailSLActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
