/*
 * Sets the Gson and Application fields on an existing AuthorArticleModel. injectMembers pulls one
 * value from each stored provider and passes it to the static setters. AuthorArticleModel_Factory
 * calls those setters itself, right after it constructs a model.
 */
package com.zenvevel.news.author.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorArticleModel_MembersInjector implements MembersInjector<AuthorArticleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthorArticleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthorArticleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthorArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthorArticleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment that stores null as given. A repeated call replaces the earlier
   * value.
   */
  public static void injectMGson(AuthorArticleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthorArticleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
