/*
 * Writes Gson and Application values into the fields of an existing PersonListModel. injectMembers
 * fetches one value from each stored provider and passes it to the static setters, which
 * PersonListModel_Factory also calls while it builds a model.
 */
package com.zenvevel.news.qw_search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonListModel_MembersInjector implements MembersInjector<PersonListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonListModel instance) {
    // Each call fetches values from the providers again, so injecting the same instance twice
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument directly with no null check, so a null value from the provider is kept as
   * null.
   */
  public static void injectMGson(PersonListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
