/*
 * Builds RealNameCertifyModel objects. get() passes the repository manager to the constructor,
 * then sets the Gson and Application fields through RealNameCertifyModel_MembersInjector's static
 * setters. The three providers are stored at construction and read only inside get().
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameCertifyModel_Factory implements Factory<RealNameCertifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameCertifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealNameCertifyModel get() {
    // The constructor must run first because the setters below need this instance. A new model is
    // produced on every call, and nothing is cached.
    RealNameCertifyModel instance = new RealNameCertifyModel(repositoryManagerProvider.get());
    RealNameCertifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealNameCertifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealNameCertifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealNameCertifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so mGson and mApplication stay as the constructor leaves them until
   * members injection fills them.
   */
  public static RealNameCertifyModel newInstance(IRepositoryManager repositoryManager) {
    return new RealNameCertifyModel(repositoryManager);
  }
}
