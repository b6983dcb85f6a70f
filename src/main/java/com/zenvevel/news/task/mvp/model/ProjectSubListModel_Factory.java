/*
 * Supplies ProjectSubListModel objects to the dependency graph. get() creates the model with the
 * repository manager from its provider, then injects Gson and Application through
 * ProjectSubListModel_MembersInjector. The object is fully populated only after both setter calls
 * return.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSubListModel_Factory implements Factory<ProjectSubListModel> {
  /**
   * Used only for the constructor argument; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectSubListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectSubListModel get() {
    // Field injection has to follow construction, so code in the model's constructor runs before
    // this factory sets mGson and mApplication.
    ProjectSubListModel instance = new ProjectSubListModel(repositoryManagerProvider.get());
    ProjectSubListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectSubListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectSubListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectSubListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; a caller that needs those fields sets them itself, for example through
   * the injector's static methods.
   */
  public static ProjectSubListModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectSubListModel(repositoryManager);
  }
}
