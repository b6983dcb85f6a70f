/*
 * Fills the Gson and Application fields of an AttentionAndFansModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters.
 * AttentionAndFansModel_Factory calls those same setters directly, with values it got itself.
 */
package com.zenvevel.news.author.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionAndFansModel_MembersInjector implements MembersInjector<AttentionAndFansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AttentionAndFansModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AttentionAndFansModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AttentionAndFansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AttentionAndFansModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument is stored as given. A later
   * call replaces the earlier value.
   */
  public static void injectMGson(AttentionAndFansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AttentionAndFansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
