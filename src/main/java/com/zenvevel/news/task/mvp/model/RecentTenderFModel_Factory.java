/*
 * Creates RecentTenderFModel instances for Dagger. get() passes a repository manager to the
 * constructor and only afterwards injects mGson and mApplication via
 * RecentTenderFModel_MembersInjector. Code in the constructor therefore sees neither field set.
 * Every get() call produces a separate model and queries each of the three providers once.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentTenderFModel_Factory implements Factory<RecentTenderFModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentTenderFModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecentTenderFModel get() {
    // The repository manager is the only constructor argument; the other two values arrive by
    // field assignment.
    RecentTenderFModel instance = new RecentTenderFModel(repositoryManagerProvider.get());
    RecentTenderFModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecentTenderFModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecentTenderFModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecentTenderFModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication unset on the returned model.
   */
  public static RecentTenderFModel newInstance(IRepositoryManager repositoryManager) {
    return new RecentTenderFModel(repositoryManager);
  }
}
