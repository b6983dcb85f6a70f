/*
 * Assigns the Gson and Application dependencies of a constructed GradeDetailModel. injectMembers
 * pulls one value from each provider and stores it through the static setters.
 * GradeDetailModel_Factory reuses those same setters right after construction, so the field names
 * only need to match in one place.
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
public final class GradeDetailModel_MembersInjector implements MembersInjector<GradeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GradeDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GradeDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GradeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GradeDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GradeDetailModel instance, Gson mGson) {
    // This writes straight into the field, which therefore must be visible within the package. No
    // null check is made, so a null Gson is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GradeDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
