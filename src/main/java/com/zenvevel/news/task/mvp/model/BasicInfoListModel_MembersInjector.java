/*
 * Completes a BasicInfoListModel after construction by writing its mGson and mApplication fields;
 * injectMembers reads both providers, and the static setters let BasicInfoListModel_Factory do the
 * same without an injector object.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoListModel_MembersInjector implements MembersInjector<BasicInfoListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BasicInfoListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasicInfoListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BasicInfoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasicInfoListModel instance) {
    // Provider order is Gson then Application; each call to injectMembers overwrites any values
    // set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BasicInfoListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment with no check, so a null Application is stored unchanged.
   */
  public static void injectMApplication(BasicInfoListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
