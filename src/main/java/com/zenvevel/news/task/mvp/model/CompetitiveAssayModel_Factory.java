/*
 * Turns three providers into CompetitiveAssayModel instances. get passes a repository manager to
 * the constructor, then assigns mGson and mApplication through
 * CompetitiveAssayModel_MembersInjector's static setters. create wraps the providers in a new
 * factory. newInstance gives a bare constructor call that skips both assignments.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitiveAssayModel_Factory implements Factory<CompetitiveAssayModel> {
  /**
   * Read once per get call, to supply the constructor's only argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompetitiveAssayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompetitiveAssayModel get() {
    // Each get yields a new model. mGson and mApplication are still unset by this factory while
    // the constructor runs.
    CompetitiveAssayModel instance =
        new CompetitiveAssayModel(repositoryManagerProvider.get());
    // Gson is assigned before Application, so a failing Application provider leaves this field
    // already set.
    CompetitiveAssayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompetitiveAssayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // A single get call consults the repository manager, Gson and Application providers once each.
    return instance;
  }

  public static CompetitiveAssayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompetitiveAssayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CompetitiveAssayModel#CompetitiveAssayModel(IRepositoryManager)}.
   */
  public static CompetitiveAssayModel newInstance(IRepositoryManager repositoryManager) {
    // Only constructs the model. This method leaves the injected fields to the caller.
    return new CompetitiveAssayModel(repositoryManager);
  }
}
