/*
 * Produces CapitalConstructionChildModel instances: get() constructs one with a repository manager
 * and then fills its Gson and Application fields via
 * CapitalConstructionChildModel_MembersInjector, so callers receive a fully set model. create
 * stores the three providers; newInstance is the bare constructor call.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitalConstructionChildModel_Factory
    implements Factory<CapitalConstructionChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CapitalConstructionChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CapitalConstructionChildModel get() {
    // Constructor first, because the field setters need an instance; providers are read in order
    // repository manager, Gson, Application.
    CapitalConstructionChildModel instance =
        new CapitalConstructionChildModel(repositoryManagerProvider.get());
    // These assignments come after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    CapitalConstructionChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CapitalConstructionChildModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CapitalConstructionChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CapitalConstructionChildModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the two injected fields for the caller to set.
   */
  public static CapitalConstructionChildModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CapitalConstructionChildModel(repositoryManager);
  }
}
