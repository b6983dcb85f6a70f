/*
 * Supplies RunRiskModel objects to Dagger. get() constructs one around a repository manager, then
 * fills mGson and mApplication via RunRiskModel_MembersInjector, so constructor and field
 * injection happen in one call.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RunRiskModel_Factory implements Factory<RunRiskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RunRiskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RunRiskModel get() {
    // The repository manager goes through the constructor, while the other two dependencies arrive
    // only after it returns, so the constructor cannot rely on mGson or mApplication being set by
    // this factory.
    RunRiskModel instance = new RunRiskModel(repositoryManagerProvider.get());
    RunRiskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RunRiskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RunRiskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RunRiskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor-only path: this class sets neither field on the returned model.
  public static RunRiskModel newInstance(IRepositoryManager repositoryManager) {
    return new RunRiskModel(repositoryManager);
  }
}
