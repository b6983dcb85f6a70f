/*
 * Injects two fields into a ProjectSubscriptionModel after it has been constructed. injectMembers
 * pulls a Gson and an Application from its providers on each call and writes them through the
 * static setters. The factory uses the same setters without going through injectMembers.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSubscriptionModel_MembersInjector implements MembersInjector<ProjectSubscriptionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectSubscriptionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectSubscriptionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectSubscriptionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectSubscriptionModel instance) {
    // Gson is written first, so a failure while getting the Application leaves the model only half
    // injected.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write; it replaces any earlier value, and null is stored unchanged.
   */
  public static void injectMGson(ProjectSubscriptionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectSubscriptionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
