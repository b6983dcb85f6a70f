/*
 * Produces RecentTendersModel objects for Dagger using providers for the repository manager, Gson
 * and Application. In get() the constructor receives the repository manager, and the two remaining
 * values are assigned afterwards through RecentTendersModel_MembersInjector. Those fields are
 * therefore unset during construction. No instance is cached here: each get() builds a new model.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentTendersModel_Factory implements Factory<RecentTendersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentTendersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecentTendersModel get() {
    // Construction must precede the setters because they need an instance to write to.
    RecentTendersModel instance = new RecentTendersModel(repositoryManagerProvider.get());
    RecentTendersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecentTendersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecentTendersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecentTendersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching mGson or mApplication.
   */
  public static RecentTendersModel newInstance(IRepositoryManager repositoryManager) {
    return new RecentTendersModel(repositoryManager);
  }
}
