/*
 * Assigns JiangXModel's Gson and Application fields once the object exists. injectMembers asks
 * each provider for a value on every call and passes it to the static setters, which
 * JiangXModel_Factory also calls directly.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiangXModel_MembersInjector implements MembersInjector<JiangXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiangXModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JiangXModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JiangXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JiangXModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Because this class writes the field itself, mGson in JiangXModel has to be non-private in this
   * package; another call overwrites the earlier value.
   */
  public static void injectMGson(JiangXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JiangXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
