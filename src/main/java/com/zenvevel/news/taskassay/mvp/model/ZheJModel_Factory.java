/*
 * Makes ZheJModel instances for Dagger. get() constructs one with the IRepositoryManager its
 * provider yields, then sets Gson and Application through ZheJModel_MembersInjector's static
 * setters. The providers are only stored until get() runs, so building the factory with create()
 * or the constructor resolves nothing.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZheJModel_Factory implements Factory<ZheJModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZheJModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZheJModel get() {
    // The constructor returns before mGson and mApplication are assigned below, so it cannot rely
    // on those injected values; every call builds a new object.
    ZheJModel instance = new ZheJModel(repositoryManagerProvider.get());
    ZheJModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZheJModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZheJModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZheJModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Applies constructor injection only, leaving mGson and mApplication for the caller to set, for
   * instance through the members injector.
   */
  public static ZheJModel newInstance(IRepositoryManager repositoryManager) {
    return new ZheJModel(repositoryManager);
  }
}
