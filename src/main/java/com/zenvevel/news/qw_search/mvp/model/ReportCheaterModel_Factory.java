/*
 * Creates ReportCheaterModel objects for Dagger. get() builds each model from a repository manager
 * and then sets its Gson and Application fields through the static setters of
 * ReportCheaterModel_MembersInjector. The providers are fixed when create or the constructor runs,
 * and each get() queries all of them again. newInstance performs the constructor step alone.
 */
package com.zenvevel.news.qw_search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportCheaterModel_Factory implements Factory<ReportCheaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportCheaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportCheaterModel get() {
    // The object must exist before the setters below can write into it, so field-based
    // dependencies are unavailable inside the constructor.
    ReportCheaterModel instance = new ReportCheaterModel(repositoryManagerProvider.get());
    ReportCheaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportCheaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportCheaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportCheaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes an already obtained repository manager and performs no field assignment, so mGson and
   * mApplication are left as the constructor sets them.
   */
  public static ReportCheaterModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportCheaterModel(repositoryManager);
  }
}
