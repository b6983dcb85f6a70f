/*
 * Sets the Gson and Application fields of a ProposedProjectModel that already exists.
 * injectMembers reads one value from each stored provider and hands it to the static setters.
 * ProposedProjectModel_Factory also calls those setters directly in get().
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposedProjectModel_MembersInjector
    implements MembersInjector<ProposedProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProposedProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProposedProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProposedProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProposedProjectModel instance) {
    // Gson is set before Application. A null instance throws a NullPointerException at the first
    // field write, after the Gson provider has already supplied its value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be visible from this package.
   */
  public static void injectMGson(ProposedProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProposedProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
