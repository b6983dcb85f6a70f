/*
 * Injects the mGson and mApplication fields into a TextModel after construction. injectMembers
 * uses the stored providers, and the static setters take explicit values.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextModel_MembersInjector implements MembersInjector<TextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider for a value on every call, then writes the Gson field and the Application
   * field separately.
   */
  @Override
  public void injectMembers(TextModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so TextModel.mGson must remain non-private.
   */
  public static void injectMGson(TextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
