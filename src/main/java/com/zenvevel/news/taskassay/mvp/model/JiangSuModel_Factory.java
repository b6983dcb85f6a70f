/*
 * Produces JiangSuModel instances for Dagger. get() constructs one with the IRepositoryManager
 * from its provider, then fills Gson and Application using JiangSuModel_MembersInjector's static
 * setters. The factory only keeps the three providers, so nothing is resolved until get() is
 * called, and create() is simply a static way to build the factory.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JiangSuModel_Factory implements Factory<JiangSuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiangSuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JiangSuModel get() {
    // The constructor finishes before the two fields below are set, so it cannot see the injected
    // Gson or Application; a new object results from every call.
    JiangSuModel instance = new JiangSuModel(repositoryManagerProvider.get());
    JiangSuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JiangSuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JiangSuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JiangSuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only; mGson and mApplication remain unset until the caller
   * assigns them, for instance through the members injector.
   */
  public static JiangSuModel newInstance(IRepositoryManager repositoryManager) {
    return new JiangSuModel(repositoryManager);
  }
}
