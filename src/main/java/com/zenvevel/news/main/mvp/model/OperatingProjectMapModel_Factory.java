/*
 * Builds OperatingProjectMapModel instances. get() passes an IRepositoryManager to the constructor
 * and then injects the model's Gson and Application fields with the static setters of
 * OperatingProjectMapModel_MembersInjector. create() stores three providers in a new factory, and
 * newInstance() returns a constructor-only model.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatingProjectMapModel_Factory implements Factory<OperatingProjectMapModel> {
  /**
   * Resolved lazily in get(), not in the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OperatingProjectMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OperatingProjectMapModel get() {
    // Each call makes a new model and reads each provider once. The setters come after
    // construction since they write into it.
    OperatingProjectMapModel instance = new OperatingProjectMapModel(repositoryManagerProvider.get());
    OperatingProjectMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OperatingProjectMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OperatingProjectMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OperatingProjectMapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication for the caller to set.
   */
  public static OperatingProjectMapModel newInstance(IRepositoryManager repositoryManager) {
    return new OperatingProjectMapModel(repositoryManager);
  }
}
