/*
 * Produces ResearchReportDetailModel objects for the Dagger graph. get constructs the object with
 * the repository manager, then assigns the Gson and Application fields through the static setters
 * of ResearchReportDetailModel_MembersInjector. create holds the three providers so a component
 * can keep a single factory that builds a new object on each get.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResearchReportDetailModel_Factory implements Factory<ResearchReportDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResearchReportDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResearchReportDetailModel get() {
    // Every get queries all three providers once and returns a new ResearchReportDetailModel;
    // whether the dependencies themselves are shared depends on how those providers are scoped.
    ResearchReportDetailModel instance = new ResearchReportDetailModel(repositoryManagerProvider.get());
    // The fields are set after construction, so the constructor cannot rely on mGson or
    // mApplication having been supplied by this factory; Gson is assigned before Application.
    ResearchReportDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResearchReportDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResearchReportDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResearchReportDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving mGson and mApplication for the caller to set, for example
   * with the MembersInjector's static methods.
   */
  public static ResearchReportDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ResearchReportDetailModel(repositoryManager);
  }
}
