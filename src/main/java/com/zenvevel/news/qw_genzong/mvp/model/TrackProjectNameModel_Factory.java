/*
 * Creates TrackProjectNameModel objects for Dagger. get() first builds the model with a repository
 * manager from its provider, then sets mGson and mApplication through
 * TrackProjectNameModel_MembersInjector. Every call creates a new model from the three stored
 * providers.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackProjectNameModel_Factory implements Factory<TrackProjectNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackProjectNameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrackProjectNameModel get() {
    // The constructor sees only the repository manager; Gson and Application are not available to
    // it because they are injected afterwards.
    TrackProjectNameModel instance = new TrackProjectNameModel(repositoryManagerProvider.get());
    // The two setter calls do not depend on each other, so swapping their order would not change
    // the finished model.
    TrackProjectNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackProjectNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrackProjectNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackProjectNameModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the caller is responsible for setting Gson and Application before
   * the model needs them.
   */
  public static TrackProjectNameModel newInstance(IRepositoryManager repositoryManager) {
    return new TrackProjectNameModel(repositoryManager);
  }
}
