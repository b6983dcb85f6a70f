/*
 * Performs field injection of Gson and Application into SnapshotAndFragmentModel. injectMembers
 * reads one value from each stored provider and delegates to the two static setters.
 * SnapshotAndFragmentModel_Factory also uses those setters after building an instance itself.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnapshotAndFragmentModel_MembersInjector implements MembersInjector<SnapshotAndFragmentModel> {
  // Stored as a provider rather than a value, so each injection reads it again.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SnapshotAndFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SnapshotAndFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SnapshotAndFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SnapshotAndFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // No null check: a null Gson is stored as given.
  public static void injectMGson(SnapshotAndFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Requires mApplication to be assignable from this package, since it is written directly.
  public static void injectMApplication(SnapshotAndFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
