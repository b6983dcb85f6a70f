/*
 * Injects Gson and Application into an existing SubAccountListModel. injectMembers() obtains one
 * value from each provider and passes them to the static setters. SubAccountListModel_Factory
 * calls those same setters itself after construction, so both paths set the fields in the same
 * order.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountListModel_MembersInjector
    implements MembersInjector<SubAccountListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubAccountListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubAccountListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubAccountListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubAccountListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubAccountListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly, so mApplication must be visible from this package, and a repeated
   * call overwrites the earlier Application.
   */
  public static void injectMApplication(
      SubAccountListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
