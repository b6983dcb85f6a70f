/*
 * Builds a ready AreaSelectModel in two steps: get() passes a repository manager to the
 * constructor, then sets the Gson and Application fields through the static setters of
 * AreaSelectModel_MembersInjector. create wraps three providers in a factory, while newInstance
 * performs only the constructor step.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSelectModel_Factory implements Factory<AreaSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AreaSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AreaSelectModel get() {
    // Each get() call builds a new instance and reads the providers in order: repository manager,
    // Gson, Application.
    AreaSelectModel instance = new AreaSelectModel(repositoryManagerProvider.get());
    AreaSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AreaSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AreaSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AreaSelectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does not set mGson or mApplication; a caller using this must inject them itself, for example
   * with AreaSelectModel_MembersInjector.injectMembers.
   */
  public static AreaSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new AreaSelectModel(repositoryManager);
  }
}
