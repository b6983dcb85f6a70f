/*
 * Supplies Risk1DetailModel objects to Dagger. get() builds the model with a repository manager
 * and then sets mGson and mApplication through the static setters of
 * Risk1DetailModel_MembersInjector. Those fields are therefore unset while the constructor runs. A
 * new model comes from each get(), with each provider called once.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Risk1DetailModel_Factory implements Factory<Risk1DetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Risk1DetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Risk1DetailModel get() {
    // The constructor has to run first because the setters write into this instance.
    Risk1DetailModel instance = new Risk1DetailModel(repositoryManagerProvider.get());
    Risk1DetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Risk1DetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Risk1DetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Risk1DetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model but leaves mGson and mApplication unassigned.
   */
  public static Risk1DetailModel newInstance(IRepositoryManager repositoryManager) {
    return new Risk1DetailModel(repositoryManager);
  }
}
