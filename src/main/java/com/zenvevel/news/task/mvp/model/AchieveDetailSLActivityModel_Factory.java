/*
 * Creates AchieveDetailSLActivityModel objects with all of their dependencies set. get()
 * constructs the model with a repository manager from its provider. It then assigns Gson and
 * Application through the static setters of AchieveDetailSLActivityModel_MembersInjector, so no
 * injector object is needed. create only wraps the providers, and newInstance runs just the
 * constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveDetailSLActivityModel_Factory implements Factory<AchieveDetailSLActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailSLActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AchieveDetailSLActivityModel get() {
    // Each get() call yields a distinct model and draws one value from every provider. Field
    // injection follows construction because it writes into the new object.
    AchieveDetailSLActivityModel instance = new AchieveDetailSLActivityModel(repositoryManagerProvider.get());
    AchieveDetailSLActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AchieveDetailSLActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AchieveDetailSLActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailSLActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AchieveDetailSLActivityModel newInstance(IRepositoryManager repositoryManager) {
    // The returned model has no Gson or Application yet, so the caller must set them before use.
    return new AchieveDetailSLActivityModel(repositoryManager);
  }
}
