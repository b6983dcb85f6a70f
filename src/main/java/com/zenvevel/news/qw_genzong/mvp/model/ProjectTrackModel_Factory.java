/*
 * Creates ProjectTrackModel objects for Dagger in two stages. First, get() reads a repository
 * manager from its provider and passes it to the constructor. Then it fills the Gson and
 * Application fields through the static setters of ProjectTrackModel_MembersInjector. The three
 * providers are stored once, and every get() builds a new model from them.
 */
package com.zenvevel.news.qw_genzong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectTrackModel_Factory implements Factory<ProjectTrackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectTrackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectTrackModel get() {
    ProjectTrackModel instance = new ProjectTrackModel(repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so code in the ProjectTrackModel
    // constructor still sees mGson and mApplication unset.
    ProjectTrackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectTrackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectTrackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectTrackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step, so a model made here has no Gson or Application until the
   * caller injects them.
   */
  public static ProjectTrackModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectTrackModel(repositoryManager);
  }
}
