/*
 * Provides SourceShareSearchModel instances. get builds the model with a repository manager and
 * then assigns its Gson and Application fields via SourceShareSearchModel_MembersInjector's static
 * setters. A new model is returned on each call, built from fresh provider values rather than a
 * stored instance.
 */
package com.zenvevel.news.sourceshare.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceShareSearchModel_Factory implements Factory<SourceShareSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceShareSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SourceShareSearchModel get() {
    // Until the next two lines run, the model's mGson and mApplication are null, including during
    // its own constructor.
    SourceShareSearchModel instance = new SourceShareSearchModel(repositoryManagerProvider.get());
    SourceShareSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SourceShareSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SourceShareSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceShareSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an instance that lacks Gson and Application, leaving field injection to whoever calls
   * this method.
   */
  public static SourceShareSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SourceShareSearchModel(repositoryManager);
  }
}
