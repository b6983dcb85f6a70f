/*
 * Assigns a CompanyAddModel's mGson and mApplication fields from two providers. This is the field
 * half of building a CompanyAddModel, and the matching factory calls its static methods directly
 * after construction. Because those methods write the fields from another class, the fields must
 * stay visible within the package.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyAddModel_MembersInjector implements MembersInjector<CompanyAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CompanyAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the given value as is; a null argument simply leaves the field null.
   */
  public static void injectMGson(CompanyAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
