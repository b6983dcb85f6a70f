/*
 * Creates TaskModel instances in two steps. The first step builds the model with an
 * IRepositoryManager. The second fills mGson and mApplication through TaskModel_MembersInjector's
 * static methods. Every get() call queries each provider again and builds a fresh model.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModel_Factory implements Factory<TaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskModel get() {
    // The model is constructed before the field writes, which need a target object.
    TaskModel instance = new TaskModel(repositoryManagerProvider.get());
    TaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no injected mGson or mApplication until
   * something else supplies them.
   */
  public static TaskModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskModel(repositoryManager);
  }
}
