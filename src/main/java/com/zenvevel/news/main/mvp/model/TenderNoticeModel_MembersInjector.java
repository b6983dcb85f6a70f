/*
 * Fills the mGson and mApplication fields of an existing TenderNoticeModel. injectMembers draws
 * one value from each stored provider and hands it to the matching static setter.
 * TenderNoticeModel_Factory calls the same setters after construction, so both routes assign
 * identically.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenderNoticeModel_MembersInjector implements MembersInjector<TenderNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TenderNoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TenderNoticeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TenderNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TenderNoticeModel instance) {
    // Values are fetched from the providers on each call. Nothing is cached in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct write to a package-visible field. Repeating it replaces the earlier Gson.
   */
  public static void injectMGson(TenderNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TenderNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
