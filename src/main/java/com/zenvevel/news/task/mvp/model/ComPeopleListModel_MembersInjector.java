/*
 * Assigns Gson and Application values into the mGson and mApplication fields of a
 * ComPeopleListModel. ComPeopleListModel_Factory.get calls the static setters right after
 * construction. injectMembers serves an instance that was built some other way.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComPeopleListModel_MembersInjector
    implements MembersInjector<ComPeopleListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComPeopleListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComPeopleListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComPeopleListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches one value from each provider per call, Gson before Application. A failure in the
   * second fetch leaves the first value already written.
   */
  @Override
  public void injectMembers(ComPeopleListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComPeopleListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ComPeopleListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
