/*
 * Assigns Gson and Application values to the fields of an existing AchieveDetailSiKuModel. The
 * injector keeps a provider for each field, and injectMembers passes one value from each provider
 * to the matching static setter, Gson first. AchieveDetailSiKuModel_Factory calls the same setters
 * after construction.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailSiKuModel_MembersInjector implements MembersInjector<AchieveDetailSiKuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailSiKuModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AchieveDetailSiKuModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailSiKuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AchieveDetailSiKuModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AchieveDetailSiKuModel instance, Gson mGson) {
    // The field is written directly, so the model must keep mGson reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AchieveDetailSiKuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
