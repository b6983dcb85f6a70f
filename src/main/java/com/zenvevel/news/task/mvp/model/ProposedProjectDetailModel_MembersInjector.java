/*
 * Writes the Gson and Application dependencies into the fields of a ProposedProjectDetailModel.
 * injectMembers fetches both values from its providers and delegates to static setters. The
 * factory calls these setters directly, so changing a field's name or visibility affects both
 * classes.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposedProjectDetailModel_MembersInjector implements MembersInjector<ProposedProjectDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProposedProjectDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProposedProjectDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProposedProjectDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProposedProjectDetailModel instance) {
    // Each call fetches new values from the providers and overwrites both fields; it does not
    // check whether they are already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProposedProjectDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly, so the field cannot be private; null is stored without complaint.
   */
  public static void injectMApplication(ProposedProjectDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
