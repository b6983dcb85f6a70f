/*
 * Produces fully populated AchieveDetailJxModel objects. get() passes a repository manager to the
 * constructor and then sets mGson and mApplication through the static setters of
 * AchieveDetailJxModel_MembersInjector. create only stores the three providers, and nothing is
 * fetched from them until get() runs.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveDetailJxModel_Factory implements Factory<AchieveDetailJxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailJxModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AchieveDetailJxModel get() {
    // Every get() call builds a new model and asks each provider once. The two fields are set
    // after construction because the setters need an existing object.
    AchieveDetailJxModel instance = new AchieveDetailJxModel(repositoryManagerProvider.get());
    AchieveDetailJxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AchieveDetailJxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AchieveDetailJxModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailJxModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset until the caller injects them.
   */
  public static AchieveDetailJxModel newInstance(IRepositoryManager repositoryManager) {
    return new AchieveDetailJxModel(repositoryManager);
  }
}
