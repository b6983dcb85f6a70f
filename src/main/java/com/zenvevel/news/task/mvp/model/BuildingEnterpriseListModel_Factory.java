/*
 * Creates BuildingEnterpriseListModel objects on request: get() builds one from the repository
 * manager provider, then writes its Gson and Application fields with
 * BuildingEnterpriseListModel_MembersInjector's static setters before returning it. create only
 * bundles the three providers, and newInstance gives a model with the constructor step alone.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingEnterpriseListModel_Factory implements Factory<BuildingEnterpriseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BuildingEnterpriseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildingEnterpriseListModel get() {
    // A new model per call; the repository manager is fetched first, before Gson and Application.
    BuildingEnterpriseListModel instance =
        new BuildingEnterpriseListModel(repositoryManagerProvider.get());
    // Field setting follows construction, so these values are present when get() returns but not
    // while the constructor runs.
    BuildingEnterpriseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildingEnterpriseListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static BuildingEnterpriseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildingEnterpriseListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuildingEnterpriseListModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildingEnterpriseListModel(repositoryManager);
  }
}
