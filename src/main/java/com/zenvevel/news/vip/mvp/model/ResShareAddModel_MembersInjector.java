/*
 * Assigns Gson and Application to an already constructed ResShareAddModel. injectMembers pulls
 * each value from its provider and stores it through the matching static setter.
 * ResShareAddModel_Factory reuses those setters when it builds a model, so both paths write the
 * fields the same way.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResShareAddModel_MembersInjector implements MembersInjector<ResShareAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResShareAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResShareAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResShareAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResShareAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResShareAddModel instance, Gson mGson) {
    // The field is written directly from this class, so it must be visible in the package. Nothing
    // stops a null from being stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResShareAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
