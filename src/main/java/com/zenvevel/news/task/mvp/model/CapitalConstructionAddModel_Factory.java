/*
 * Makes complete CapitalConstructionAddModel objects: get() builds one around a repository
 * manager, then sets its Gson and Application fields through
 * CapitalConstructionAddModel_MembersInjector's static setters. create packages the three
 * providers, and newInstance offers the constructor step without field setting.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitalConstructionAddModel_Factory implements Factory<CapitalConstructionAddModel> {
  /**
   * Fetched first in get() and passed to the constructor; the Gson and Application providers are
   * only read afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CapitalConstructionAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CapitalConstructionAddModel get() {
    // Each call yields a separate model; nothing is cached in this factory.
    CapitalConstructionAddModel instance =
        new CapitalConstructionAddModel(repositoryManagerProvider.get());
    CapitalConstructionAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CapitalConstructionAddModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CapitalConstructionAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CapitalConstructionAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This code sets neither mGson nor mApplication on the returned model.
   */
  public static CapitalConstructionAddModel newInstance(IRepositoryManager repositoryManager) {
    return new CapitalConstructionAddModel(repositoryManager);
  }
}
