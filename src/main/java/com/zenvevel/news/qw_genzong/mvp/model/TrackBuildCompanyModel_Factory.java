/*
 * Creates TrackBuildCompanyModel objects for Dagger. get() takes a repository manager from its
 * provider for the constructor, then sets mGson and mApplication through
 * TrackBuildCompanyModel_MembersInjector. Every call returns a new model, and the three stored
 * providers are read each time.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackBuildCompanyModel_Factory implements Factory<TrackBuildCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackBuildCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrackBuildCompanyModel get() {
    // The constructor receives only the repository manager; Gson and Application arrive
    // afterwards, so they are still unset while the constructor runs.
    TrackBuildCompanyModel instance = new TrackBuildCompanyModel(repositoryManagerProvider.get());
    // Gson is written before Application, but neither setter reads the other field, so this order
    // has no effect on the result.
    TrackBuildCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackBuildCompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrackBuildCompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackBuildCompanyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so callers of this method must set mGson and mApplication themselves
   * before the model uses them.
   */
  public static TrackBuildCompanyModel newInstance(IRepositoryManager repositoryManager) {
    return new TrackBuildCompanyModel(repositoryManager);
  }
}
