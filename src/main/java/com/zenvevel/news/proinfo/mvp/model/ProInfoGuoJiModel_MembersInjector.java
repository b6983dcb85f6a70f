/*
 * Fills the mGson and mApplication fields of a ProInfoGuoJiModel that has already been built,
 * using one provider for each field.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProInfoGuoJiModel_MembersInjector implements MembersInjector<ProInfoGuoJiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProInfoGuoJiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProInfoGuoJiModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProInfoGuoJiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches the Gson value and then the Application value and assigns each one directly. The model
   * must already exist, and each call queries both providers again.
   */
  @Override
  public void injectMembers(ProInfoGuoJiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can inject a value it already holds without an injector object. The
   * plain field assignment requires package access to mGson.
   */
  public static void injectMGson(ProInfoGuoJiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProInfoGuoJiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
