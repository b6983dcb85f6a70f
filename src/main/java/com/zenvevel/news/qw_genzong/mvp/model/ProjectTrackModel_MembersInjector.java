/*
 * Writes the Gson and Application dependencies into a ProjectTrackModel that already exists.
 * injectMembers takes both values from stored providers, while the static setters take values the
 * caller supplies; the factory uses the setters right after construction.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectTrackModel_MembersInjector implements MembersInjector<ProjectTrackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectTrackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ProjectTrackModel instance) {
    // Both providers are asked again on every call, so injecting the same model twice can leave it
    // holding different objects if the providers do not cache.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ProjectTrackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectTrackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the field directly, so mGson must stay visible to this package; a null argument is
   * stored unchanged.
   */
  public static void injectMGson(ProjectTrackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectTrackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
