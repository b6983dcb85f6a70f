/*
 * Sets the Gson and Application fields on an existing ProjectSubListModel. injectMembers gets one
 * value from each stored provider per call and hands it to the static setters, which the factory
 * also reuses right after calling the constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSubListModel_MembersInjector implements MembersInjector<ProjectSubListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectSubListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectSubListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectSubListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectSubListModel instance) {
    // Calling injectMembers a second time fetches from both providers again and overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no checks; the field must not be private for this write to compile.
   */
  public static void injectMGson(ProjectSubListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectSubListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
