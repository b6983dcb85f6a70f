/*
 * Builds AchieveDetailZjModel objects with all three dependencies set. get() runs the constructor
 * with a repository manager, then sets the Gson and Application fields through
 * AchieveDetailZjModel_MembersInjector's static setters. create only holds the providers until
 * get() is called. newInstance constructs the model without field injection.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveDetailZjModel_Factory implements Factory<AchieveDetailZjModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailZjModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AchieveDetailZjModel get() {
    // A new model is made on every call, with one value drawn from each provider. The fields can
    // only be set once the object exists, which fixes this order.
    AchieveDetailZjModel instance = new AchieveDetailZjModel(repositoryManagerProvider.get());
    AchieveDetailZjModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AchieveDetailZjModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AchieveDetailZjModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailZjModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AchieveDetailZjModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so the caller is responsible for setting mGson and mApplication.
    return new AchieveDetailZjModel(repositoryManager);
  }
}
