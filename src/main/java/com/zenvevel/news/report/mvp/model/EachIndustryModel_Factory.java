/*
 * Builds EachIndustryModel instances for the Dagger graph. get passes the repository manager to
 * the constructor, then sets the Gson and Application fields through the static setters of
 * EachIndustryModel_MembersInjector. create wraps the three providers for a component to use.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EachIndustryModel_Factory implements Factory<EachIndustryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EachIndustryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EachIndustryModel get() {
    // Each call reads all three providers once and builds a new object; whether the repository
    // manager, Gson or Application is shared between objects depends on how those providers are
    // scoped.
    EachIndustryModel instance = new EachIndustryModel(repositoryManagerProvider.get());
    // The fields are assigned only after the constructor returns, so constructor code cannot rely
    // on mGson or mApplication having been set by this factory.
    EachIndustryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EachIndustryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EachIndustryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EachIndustryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the caller must set mGson and mApplication itself, for example
   * with the MembersInjector's static methods.
   */
  public static EachIndustryModel newInstance(IRepositoryManager repositoryManager) {
    return new EachIndustryModel(repositoryManager);
  }
}
