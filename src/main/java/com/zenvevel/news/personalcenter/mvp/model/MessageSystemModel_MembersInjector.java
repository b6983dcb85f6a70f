/*
 * Sets the Gson and Application fields of an existing MessageSystemModel. injectMembers draws one
 * value from each provider and forwards it to the static setters, which MessageSystemModel_Factory
 * also calls right after construction, so both routes assign the same two fields in the same
 * order.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSystemModel_MembersInjector implements MembersInjector<MessageSystemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageSystemModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageSystemModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageSystemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageSystemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson has to stay visible to this package; a null argument is
   * simply stored.
   */
  public static void injectMGson(MessageSystemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageSystemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
