/*
 * Supplies PublicOpinionDetailModel objects to the dependency graph. get() creates the model with
 * the repository manager, then injects Gson and Application through
 * PublicOpinionDetailModel_MembersInjector's static methods. The field setters run after
 * construction, so the model is complete only when get() returns.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicOpinionDetailModel_Factory implements Factory<PublicOpinionDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicOpinionDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicOpinionDetailModel get() {
    // Providers are called in order, repository manager then Gson then Application. An exception
    // in the last two discards this new model.
    PublicOpinionDetailModel instance = new PublicOpinionDetailModel(repositoryManagerProvider.get());
    PublicOpinionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicOpinionDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicOpinionDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicOpinionDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; mGson and mApplication are not set by this method.
   */
  public static PublicOpinionDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicOpinionDetailModel(repositoryManager);
  }
}
