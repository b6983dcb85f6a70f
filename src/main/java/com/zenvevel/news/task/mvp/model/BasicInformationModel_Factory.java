/*
 * Supplies BasicInformationModel instances: create stores three providers, and get() uses them to
 * run the constructor with a repository manager and then set the Gson and Application fields via
 * BasicInformationModel_MembersInjector. The constructor step alone is exposed by newInstance for
 * callers that handle field setting themselves.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicInformationModel_Factory implements Factory<BasicInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BasicInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicInformationModel get() {
    // Construction must come first since the setters need an instance; the Gson and Application
    // providers are queried only after the repository manager.
    BasicInformationModel instance = new BasicInformationModel(repositoryManagerProvider.get());
    BasicInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasicInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication this code never sets.
   */
  public static BasicInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicInformationModel(repositoryManager);
  }
}
