/*
 * Supplies RecordInfoModel objects to Dagger. get() passes the repository manager to the
 * constructor and then assigns mGson and mApplication through RecordInfoModel_MembersInjector.
 * Those fields are therefore empty while the constructor runs. Nothing is cached; every get()
 * builds a new model from one lookup per provider.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordInfoModel_Factory implements Factory<RecordInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordInfoModel get() {
    // The field setters below need this instance, so construction comes first.
    RecordInfoModel instance = new RecordInfoModel(repositoryManagerProvider.get());
    RecordInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; only the repository manager is supplied.
   */
  public static RecordInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordInfoModel(repositoryManager);
  }
}
