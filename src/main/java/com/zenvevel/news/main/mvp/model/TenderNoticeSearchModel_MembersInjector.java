/*
 * Sets the Gson and Application fields of a constructed TenderNoticeSearchModel. injectMembers
 * pulls one value from each provider per call and passes it to the static setters.
 * TenderNoticeSearchModel_Factory reuses those setters, so both the factory path and the
 * existing-instance path write the fields identically.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenderNoticeSearchModel_MembersInjector implements MembersInjector<TenderNoticeSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TenderNoticeSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TenderNoticeSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TenderNoticeSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TenderNoticeSearchModel instance) {
    // Order is Gson, then Application. Neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the package-visible field directly. A repeated call overwrites the previous
   * value.
   */
  public static void injectMGson(TenderNoticeSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TenderNoticeSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
