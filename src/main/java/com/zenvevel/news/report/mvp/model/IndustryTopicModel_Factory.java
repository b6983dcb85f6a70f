/*
 * Produces IndustryTopicModel objects for the Dagger graph. get first constructs the object with
 * the repository manager, then sets the Gson and Application fields through the static setters of
 * IndustryTopicModel_MembersInjector. create bundles the three providers so a component can hold
 * one factory.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryTopicModel_Factory implements Factory<IndustryTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndustryTopicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IndustryTopicModel get() {
    // Every get reads all three providers and returns a new object; whether the repository
    // manager, Gson or Application is shared depends on how those providers are scoped.
    IndustryTopicModel instance = new IndustryTopicModel(repositoryManagerProvider.get());
    // The two fields are set after construction, so the IndustryTopicModel constructor cannot use
    // values from this factory for mGson or mApplication.
    IndustryTopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IndustryTopicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IndustryTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IndustryTopicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication must be assigned separately.
   */
  public static IndustryTopicModel newInstance(IRepositoryManager repositoryManager) {
    return new IndustryTopicModel(repositoryManager);
  }
}
