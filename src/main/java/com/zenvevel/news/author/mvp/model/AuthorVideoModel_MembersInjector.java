/*
 * Assigns the Gson and Application fields of an existing AuthorVideoModel. injectMembers pulls one
 * value from each stored provider and passes it to the static setters. AuthorVideoModel_Factory
 * calls those same setters directly once it has constructed a model.
 */
package com.zenvevel.news.author.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorVideoModel_MembersInjector implements MembersInjector<AuthorVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthorVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthorVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthorVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthorVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write with no null check. A second call replaces the Gson stored by the
   * first.
   */
  public static void injectMGson(AuthorVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthorVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
