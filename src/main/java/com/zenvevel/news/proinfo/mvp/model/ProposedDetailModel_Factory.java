/*
 * Builds ProposedDetailModel objects for Dagger. get() passes the repository manager to the
 * constructor, then fills mGson and mApplication using the static setters of
 * ProposedDetailModel_MembersInjector.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposedDetailModel_Factory implements Factory<ProposedDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProposedDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Caches nothing, so every call creates a separate model and calls get() on all three providers
   * again.
   */
  @Override
  public ProposedDetailModel get() {
    ProposedDetailModel instance = new ProposedDetailModel(repositoryManagerProvider.get());
    // The fields are written after the constructor has returned, so the constructor runs while
    // mGson and mApplication are still unset.
    ProposedDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProposedDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProposedDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProposedDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only. Neither the Gson nor the Application field is set, so the caller
   * must fill them.
   */
  public static ProposedDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ProposedDetailModel(repositoryManager);
  }
}
