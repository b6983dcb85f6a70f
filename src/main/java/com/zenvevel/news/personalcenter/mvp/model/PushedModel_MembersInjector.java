/*
 * Puts the Gson and Application dependencies into the mGson and mApplication fields of an existing
 * PushedModel. injectMembers reads the values from stored providers, while the static setters
 * accept them as arguments.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushedModel_MembersInjector implements MembersInjector<PushedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushedModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushedModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches one value per provider on each call and then makes two independent assignments.
   */
  @Override
  public void injectMembers(PushedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on direct field access, so PushedModel.mGson cannot be private.
   */
  public static void injectMGson(PushedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PushedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
