/*
 * Supplies PopularModel objects to the Dagger graph. The constructor receives the repository
 * manager, then the Gson and Application fields are set through the static setters of
 * PopularModel_MembersInjector. create stores the three providers, and get is invoked once for
 * each instance needed.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularModel_Factory implements Factory<PopularModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PopularModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PopularModel get() {
    // Queries each provider once per call, so every get returns a new PopularModel; whether the
    // dependencies are shared depends on how the providers are scoped.
    PopularModel instance = new PopularModel(repositoryManagerProvider.get());
    // Field assignment happens only after construction, so the constructor cannot see mGson or
    // mApplication set by this factory.
    PopularModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PopularModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PopularModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PopularModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone; the caller must set mGson and mApplication.
   */
  public static PopularModel newInstance(IRepositoryManager repositoryManager) {
    return new PopularModel(repositoryManager);
  }
}
