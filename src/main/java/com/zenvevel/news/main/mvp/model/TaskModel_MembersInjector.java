/*
 * Assigns Gson and Application values into a constructed TaskModel. injectMembers reads each
 * provider once per call and delegates to the static setters. TaskModel_Factory also uses those
 * setters right after construction, so a field name change must be kept in step in both places.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskModel_MembersInjector implements MembersInjector<TaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskModel instance) {
    // Gson is set before Application. Neither setter reads the other field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to a package-visible field. A later call replaces the earlier value.
   */
  public static void injectMGson(TaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
