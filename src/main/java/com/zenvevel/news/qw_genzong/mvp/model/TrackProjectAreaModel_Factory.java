/*
 * Creates TrackProjectAreaModel objects for Dagger. get() builds the model from a provided
 * repository manager, then sets its Gson and Application fields through
 * TrackProjectAreaModel_MembersInjector. Each call produces a new instance from the stored
 * providers.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackProjectAreaModel_Factory implements Factory<TrackProjectAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackProjectAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrackProjectAreaModel get() {
    // Only the repository manager goes through the constructor, so mGson and mApplication are
    // unset until the next two lines run.
    TrackProjectAreaModel instance = new TrackProjectAreaModel(repositoryManagerProvider.get());
    // These setters write the fields directly; if a provider returns null, the field stays null
    // and no error is raised here.
    TrackProjectAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackProjectAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrackProjectAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackProjectAreaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction only, so the returned model still needs its Gson and Application
   * injected separately.
   */
  public static TrackProjectAreaModel newInstance(IRepositoryManager repositoryManager) {
    return new TrackProjectAreaModel(repositoryManager);
  }
}
