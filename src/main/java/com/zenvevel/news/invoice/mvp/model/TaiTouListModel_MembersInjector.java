/*
 * Assigns Gson and Application into an existing TaiTouListModel. injectMembers pulls one value
 * from each stored provider and passes it to the static setters, which TaiTouListModel_Factory
 * also calls directly. Because those setters write the fields from another class, the model must
 * keep mGson and mApplication non-private.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaiTouListModel_MembersInjector implements MembersInjector<TaiTouListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaiTouListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaiTouListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaiTouListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaiTouListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever the provider returned, null included, replaces the current field
   * value.
   */
  public static void injectMGson(TaiTouListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaiTouListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
