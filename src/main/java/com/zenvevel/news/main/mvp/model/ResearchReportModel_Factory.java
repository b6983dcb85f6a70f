/*
 * Builds ResearchReportModel objects. get() passes the repository manager to the constructor, then
 * sets the Gson and Application fields through ResearchReportModel_MembersInjector's static
 * setters. The three providers are held from construction onward and read only when get() runs.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResearchReportModel_Factory implements Factory<ResearchReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResearchReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResearchReportModel get() {
    // The constructor call has to come first because the setters below write into this instance.
    // Every call builds a new model, and nothing is cached here.
    ResearchReportModel instance = new ResearchReportModel(repositoryManagerProvider.get());
    ResearchReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResearchReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResearchReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResearchReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication keep the constructor's values until an
   * injector sets them.
   */
  public static ResearchReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ResearchReportModel(repositoryManager);
  }
}
