/*
 * Assigns Gson and Application to an existing SourceShareOrderedModel. injectMembers pulls both
 * values from its providers and routes them through the static setters. The factory uses the same
 * setters straight after it constructs a model, so one injection path serves both cases.
 */
package com.zenvevel.news.sourceshare.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceShareOrderedModel_MembersInjector implements MembersInjector<SourceShareOrderedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceShareOrderedModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SourceShareOrderedModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceShareOrderedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation fetches new values from both providers, Gson first, replacing the fields'
   * prior contents.
   */
  @Override
  public void injectMembers(SourceShareOrderedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter reaches into the instance directly, which only works while mGson is non-private; a
   * null instance throws NullPointerException.
   */
  public static void injectMGson(SourceShareOrderedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SourceShareOrderedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
