/*
 * Builds RecordAssModel instances for Dagger. get() constructs the model with a repository manager
 * from its provider, then sets mGson and mApplication by way of RecordAssModel_MembersInjector.
 * The constructor therefore runs before either field holds a value. Each call yields a new object
 * and asks each provider once.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAssModel_Factory implements Factory<RecordAssModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordAssModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordAssModel get() {
    RecordAssModel instance = new RecordAssModel(repositoryManagerProvider.get());
    RecordAssModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordAssModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers for later get() calls; this method reads none of them.
   */
  public static RecordAssModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordAssModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; mGson and mApplication stay unset here.
   */
  public static RecordAssModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordAssModel(repositoryManager);
  }
}
