/*
 * Makes PublicOpinionModel objects in two steps: the repository manager goes into the constructor,
 * then the static setters of PublicOpinionModel_MembersInjector fill mGson and mApplication.
 * newInstance performs only the first step, and create builds the factory from three providers.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicOpinionModel_Factory implements Factory<PublicOpinionModel> {
  /**
   * Used only for the constructor; the other two providers are read after the model exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicOpinionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicOpinionModel get() {
    // Each get() call yields a separate model, and each provider is asked once per call.
    PublicOpinionModel instance = new PublicOpinionModel(repositoryManagerProvider.get());
    PublicOpinionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicOpinionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicOpinionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicOpinionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has not had its Gson or Application field set here.
   */
  public static PublicOpinionModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicOpinionModel(repositoryManager);
  }
}
