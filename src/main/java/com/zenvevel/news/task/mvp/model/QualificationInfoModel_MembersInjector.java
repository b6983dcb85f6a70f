/*
 * Fills the mGson and mApplication fields of a QualificationInfoModel that already exists, taking
 * one value from each of two providers. injectMembers runs the two static setters in turn, and the
 * factory for this model calls the same setters directly after construction.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualificationInfoModel_MembersInjector implements MembersInjector<QualificationInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualificationInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QualificationInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QualificationInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QualificationInfoModel instance) {
    // Each call fetches fresh values from the providers, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field must be visible within this package.
   */
  public static void injectMGson(QualificationInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QualificationInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
