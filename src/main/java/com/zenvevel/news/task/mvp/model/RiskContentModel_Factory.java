/*
 * Builds RiskContentModel instances for Dagger. get() passes a repository manager to the
 * constructor, then sets mGson and mApplication through RiskContentModel_MembersInjector's static
 * setters, so each result has all three dependencies. newInstance skips the two field steps.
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
public final class RiskContentModel_Factory implements Factory<RiskContentModel> {
  // All three providers are read again on every get() call, and each call yields a new model
  // object.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RiskContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RiskContentModel get() {
    // Construction must come first, because the field setters need an existing instance to write
    // into.
    RiskContentModel instance = new RiskContentModel(repositoryManagerProvider.get());
    RiskContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RiskContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RiskContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RiskContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so callers using this path must set mGson and mApplication
  // themselves or leave them unset.
  public static RiskContentModel newInstance(IRepositoryManager repositoryManager) {
    return new RiskContentModel(repositoryManager);
  }
}
