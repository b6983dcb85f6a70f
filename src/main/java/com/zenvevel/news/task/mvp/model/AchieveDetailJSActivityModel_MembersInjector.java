/*
 * Fills the mGson and mApplication fields of an AchieveDetailJSActivityModel that has already been
 * constructed. An injector made by create keeps one provider per field. Each injectMembers call
 * takes one value from each provider and passes it to the matching static setter, Gson first and
 * then Application. The static setters can also be called without an injector.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveDetailJSActivityModel_MembersInjector implements MembersInjector<AchieveDetailJSActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailJSActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AchieveDetailJSActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailJSActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AchieveDetailJSActivityModel instance) {
    // Values are fetched from the providers at injection time, not when the injector is built, so
    // each call may receive what the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AchieveDetailJSActivityModel instance, Gson mGson) {
    // The field is written directly, so mGson must not be private in the model or this assignment
    // will not compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AchieveDetailJSActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
