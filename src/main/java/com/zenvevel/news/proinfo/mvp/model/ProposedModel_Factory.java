/*
 * Creates ProposedModel objects for Dagger. get() runs the constructor with the repository
 * manager, then sets mGson and mApplication through ProposedModel_MembersInjector.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposedModel_Factory implements Factory<ProposedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProposedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on every call without caching it, so all three providers are queried each
   * time.
   */
  @Override
  public ProposedModel get() {
    ProposedModel instance = new ProposedModel(repositoryManagerProvider.get());
    // Comes after construction, so mGson and mApplication are not yet set while the constructor
    // runs.
    ProposedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProposedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProposedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProposedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from the repository manager and leaves both injected fields unset.
   */
  public static ProposedModel newInstance(IRepositoryManager repositoryManager) {
    return new ProposedModel(repositoryManager);
  }
}
