/*
 * Injects a Gson and an Application into the mGson and mApplication fields of a
 * QualificationModel. injectMembers reads each provider once per call.
 * QualificationModel_Factory.get() also calls the static setters, right after the constructor
 * returns.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualificationModel_MembersInjector implements MembersInjector<QualificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QualificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QualificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QualificationModel instance) {
    // Order is Gson first, then Application; neither setter reads the other field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so a null argument is stored as null.
   */
  public static void injectMGson(QualificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QualificationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
