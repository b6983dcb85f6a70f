/*
 * Fills mGson and mApplication on a BuildingEnterpriseListModel that already exists. injectMembers
 * pulls a value from each of its two providers and hands it to a static setter; the same setters
 * are called by BuildingEnterpriseListModel_Factory right after construction.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingEnterpriseListModel_MembersInjector
    implements MembersInjector<BuildingEnterpriseListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BuildingEnterpriseListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuildingEnterpriseListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuildingEnterpriseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuildingEnterpriseListModel instance) {
    // Order is Gson then Application, with no null checks; an exception from the Application
    // provider leaves mGson already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuildingEnterpriseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BuildingEnterpriseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
