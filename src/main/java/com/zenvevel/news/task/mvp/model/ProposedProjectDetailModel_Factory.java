/*
 * Produces ProposedProjectDetailModel objects: get() calls the constructor with a repository
 * manager, then sets the Gson and Application fields through
 * ProposedProjectDetailModel_MembersInjector. The factory keeps only providers, so it asks for
 * dependencies on each get() call and not when the factory is created.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposedProjectDetailModel_Factory implements Factory<ProposedProjectDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProposedProjectDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No provider is invoked here; a null provider surfaces as an exception on the first get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProposedProjectDetailModel get() {
    // The constructor runs before field injection, so mGson and mApplication are not yet set by
    // this factory while the constructor executes.
    ProposedProjectDetailModel instance = new ProposedProjectDetailModel(repositoryManagerProvider.get());
    ProposedProjectDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProposedProjectDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProposedProjectDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProposedProjectDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives the constructor-only path; mGson and mApplication are left for the caller to set.
   */
  public static ProposedProjectDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ProposedProjectDetailModel(repositoryManager);
  }
}
