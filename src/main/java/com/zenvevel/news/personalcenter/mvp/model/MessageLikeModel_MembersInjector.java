/*
 * Sets the Gson and Application fields on an existing MessageLikeModel. injectMembers pulls one
 * value from each provider and hands it to the static setters, the same ones
 * MessageLikeModel_Factory calls after construction, so both routes write the same fields in the
 * same order.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLikeModel_MembersInjector implements MembersInjector<MessageLikeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageLikeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageLikeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageLikeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageLikeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs mGson to be reachable from this package; null is
   * stored as given.
   */
  public static void injectMGson(MessageLikeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageLikeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
