/*
 * Completes a constructed GradeModel by writing its mGson and mApplication fields. injectMembers
 * obtains each value from its provider, Gson before Application. The static setters are also
 * called by GradeModel_Factory, so construction and standalone injection share the same
 * assignments.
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
public final class GradeModel_MembersInjector implements MembersInjector<GradeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GradeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GradeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GradeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GradeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GradeModel instance, Gson mGson) {
    // This is a direct field write, so mGson must not be private. A null argument is stored
    // without complaint.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GradeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
