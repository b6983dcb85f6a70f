/*
 * Injects JiangSuModel's Gson and Application fields into an existing object. Each injectMembers
 * call pulls a value from both providers and forwards it to the static setters, which
 * JiangSuModel_Factory also calls directly after constructing the model.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiangSuModel_MembersInjector implements MembersInjector<JiangSuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiangSuModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JiangSuModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JiangSuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JiangSuModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment from this class needs mGson in JiangSuModel to be non-private and
   * package-visible; calling it again replaces the previous value.
   */
  public static void injectMGson(JiangSuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JiangSuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
