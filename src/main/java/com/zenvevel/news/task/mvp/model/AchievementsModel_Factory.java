/*
 * Creates AchievementsModel objects with their dependencies filled in. get() constructs the model
 * with a repository manager, then assigns Gson and Application through
 * AchievementsModel_MembersInjector's static setters. create only stores the three providers, and
 * newInstance runs just the constructor with no field injection.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsModel_Factory implements Factory<AchievementsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchievementsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AchievementsModel get() {
    // Every call returns a new model and takes one value from each provider. Field injection comes
    // second because it writes into the object the constructor made.
    AchievementsModel instance = new AchievementsModel(repositoryManagerProvider.get());
    AchievementsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AchievementsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AchievementsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchievementsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AchievementsModel newInstance(IRepositoryManager repositoryManager) {
    // The model returned here has no Gson or Application assigned yet.
    return new AchievementsModel(repositoryManager);
  }
}
