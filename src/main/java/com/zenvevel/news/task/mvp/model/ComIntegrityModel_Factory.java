/*
 * Builds ComIntegrityModel objects: get() calls the constructor with a repository manager, then
 * sets Gson and Application through ComIntegrityModel_MembersInjector, returning a new model each
 * time. Providers are only stored at construction, so creating the factory performs no lookups.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComIntegrityModel_Factory implements Factory<ComIntegrityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ComIntegrityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComIntegrityModel get() {
    // If the Gson or Application provider throws here, no model is returned and the one already
    // built is discarded.
    ComIntegrityModel instance = new ComIntegrityModel(repositoryManagerProvider.get());
    ComIntegrityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComIntegrityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComIntegrityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComIntegrityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor path only; Gson and Application must be injected by the caller afterwards.
   */
  public static ComIntegrityModel newInstance(IRepositoryManager repositoryManager) {
    return new ComIntegrityModel(repositoryManager);
  }
}
