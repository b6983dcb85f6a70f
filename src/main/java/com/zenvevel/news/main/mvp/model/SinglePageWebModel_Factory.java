/*
 * Builds SinglePageWebModel objects. get() passes the repository manager to the constructor, then
 * sets the Gson and Application fields through SinglePageWebModel_MembersInjector's static
 * setters. The providers are stored at construction and read only inside get().
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePageWebModel_Factory implements Factory<SinglePageWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SinglePageWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SinglePageWebModel get() {
    // The setters below need an existing instance, so the constructor runs first. A new model is
    // created on every call, and no instance is cached.
    SinglePageWebModel instance = new SinglePageWebModel(repositoryManagerProvider.get());
    SinglePageWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SinglePageWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SinglePageWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SinglePageWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay as the constructor leaves them
   * until members injection fills them.
   */
  public static SinglePageWebModel newInstance(IRepositoryManager repositoryManager) {
    return new SinglePageWebModel(repositoryManager);
  }
}
