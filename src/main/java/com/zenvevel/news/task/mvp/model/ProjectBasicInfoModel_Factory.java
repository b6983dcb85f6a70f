/*
 * Builds ProjectBasicInfoModel objects for Dagger in two steps: get() passes the repository
 * manager into the constructor, then sets the Gson and Application fields through the static
 * setters of ProjectBasicInfoModel_MembersInjector. Because those fields are set only after
 * construction, the model's constructor cannot rely on this factory having filled them.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectBasicInfoModel_Factory implements Factory<ProjectBasicInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectBasicInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Providers are stored, not called, so a null provider only fails later, when get() calls it.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectBasicInfoModel get() {
    // Every get() call returns a new model, and each of the three providers is asked once per
    // call.
    ProjectBasicInfoModel instance = new ProjectBasicInfoModel(repositoryManagerProvider.get());
    ProjectBasicInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectBasicInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectBasicInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectBasicInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor step alone; this method does not set mGson or mApplication.
   */
  public static ProjectBasicInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectBasicInfoModel(repositoryManager);
  }
}
