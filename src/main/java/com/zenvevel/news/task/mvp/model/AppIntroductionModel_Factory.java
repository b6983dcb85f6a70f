/*
 * Produces AppIntroductionModel objects with all dependencies in place. get() passes a repository
 * manager to the constructor, then sets Gson and Application through
 * AppIntroductionModel_MembersInjector's static setters. create stores the providers without
 * calling them until get() runs. newInstance performs construction only and leaves both fields
 * unset.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIntroductionModel_Factory implements Factory<AppIntroductionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppIntroductionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppIntroductionModel get() {
    // Each call builds a separate model and draws one value from every provider. The setters act
    // on the constructed object, so they must follow the constructor.
    AppIntroductionModel instance = new AppIntroductionModel(repositoryManagerProvider.get());
    AppIntroductionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppIntroductionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppIntroductionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppIntroductionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppIntroductionModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so the caller has to inject mGson and mApplication.
    return new AppIntroductionModel(repositoryManager);
  }
}
