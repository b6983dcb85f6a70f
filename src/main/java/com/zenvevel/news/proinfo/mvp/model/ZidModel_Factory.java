/*
 * Creates ZidModel objects for Dagger. The constructor takes the repository manager, and Gson and
 * Application are then set via ZidModel_MembersInjector's static setters. create() stores three
 * providers, and newInstance() only constructs.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZidModel_Factory implements Factory<ZidModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZidModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call gives a new model and asks every provider again. The injected fields are written
   * after construction, so the constructor cannot read them.
   */
  @Override
  public ZidModel get() {
    ZidModel instance = new ZidModel(repositoryManagerProvider.get());
    ZidModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZidModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZidModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZidModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor without field injection, so mGson and mApplication are not set by this
   * method.
   */
  public static ZidModel newInstance(IRepositoryManager repositoryManager) {
    return new ZidModel(repositoryManager);
  }
}
