/*
 * Writes values from the Gson and Application providers into the mGson and mApplication fields of
 * an existing ProposedModel.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposedModel_MembersInjector implements MembersInjector<ProposedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProposedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProposedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProposedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets mGson before mApplication. It never constructs the model, and each call queries both
   * providers again.
   */
  @Override
  public void injectMembers(ProposedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can set the field without an injector instance. The plain assignment
   * requires mGson to be visible within the package.
   */
  public static void injectMGson(ProposedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProposedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
