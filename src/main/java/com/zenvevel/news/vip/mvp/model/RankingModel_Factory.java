/*
 * Builds RankingModel instances. The IRepositoryManager is passed to the constructor, and mGson
 * and mApplication are assigned afterwards through RankingModel_MembersInjector. get() draws a
 * value from each of its three providers per call, and newInstance handles construction only.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankingModel_Factory implements Factory<RankingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RankingModel get() {
    // Construction comes first since the injector methods take the finished instance as their
    // target.
    RankingModel instance = newInstance(repositoryManagerProvider.get());
    RankingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RankingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RankingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RankingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model made only here has its Gson and Application fields unset.
  public static RankingModel newInstance(IRepositoryManager repositoryManager) {
    return new RankingModel(repositoryManager);
  }
}
