/*
 * Makes SourceSharePayModel objects. The repository manager is passed to the constructor, then the
 * Gson and Application values are set through SourceSharePayModel_MembersInjector's static
 * setters. No instance is cached, so every get call constructs anew and queries all providers.
 */
package com.zenvevel.news.sourceshare.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceSharePayModel_Factory implements Factory<SourceSharePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceSharePayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SourceSharePayModel get() {
    // Fields are injected only after construction, so the constructor runs with mGson and
    // mApplication still null.
    SourceSharePayModel instance = new SourceSharePayModel(repositoryManagerProvider.get());
    SourceSharePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SourceSharePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SourceSharePayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceSharePayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor is called, so mGson and mApplication remain unset until injected
   * separately.
   */
  public static SourceSharePayModel newInstance(IRepositoryManager repositoryManager) {
    return new SourceSharePayModel(repositoryManager);
  }
}
