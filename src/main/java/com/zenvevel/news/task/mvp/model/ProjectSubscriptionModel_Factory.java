/*
 * Creates ProjectSubscriptionModel objects in two steps: the constructor receives the repository
 * manager, then the static setters of ProjectSubscriptionModel_MembersInjector fill mGson and
 * mApplication. The static create method wraps the three providers in a factory, and newInstance
 * offers the constructor step on its own.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSubscriptionModel_Factory implements Factory<ProjectSubscriptionModel> {
  /**
   * Holds providers rather than values, so each lookup happens when get() runs, not when the
   * factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectSubscriptionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectSubscriptionModel get() {
    // Providers are called in this order: repository manager, Gson, Application. If a later one
    // throws, the model built here is dropped.
    ProjectSubscriptionModel instance = new ProjectSubscriptionModel(repositoryManagerProvider.get());
    ProjectSubscriptionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectSubscriptionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectSubscriptionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectSubscriptionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has not had mGson or mApplication set by this method.
   */
  public static ProjectSubscriptionModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectSubscriptionModel(repositoryManager);
  }
}
