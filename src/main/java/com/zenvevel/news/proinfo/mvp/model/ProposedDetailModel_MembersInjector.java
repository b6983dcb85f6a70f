/*
 * Sets the mGson and mApplication fields of a ProposedDetailModel that has already been
 * constructed, using values from two providers.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposedDetailModel_MembersInjector implements MembersInjector<ProposedDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProposedDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProposedDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProposedDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls the Gson value before the Application value and writes each field. Construction happens
   * elsewhere, and each call queries both providers again.
   */
  @Override
  public void injectMembers(ProposedDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can inject a value it already holds without creating an injector. The
   * direct field write requires package access to mGson.
   */
  public static void injectMGson(ProposedDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProposedDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
