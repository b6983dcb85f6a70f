/*
 * Builds a MultipleDataModel in two steps. The repository manager goes into the constructor, then
 * the Gson and Application values are written into fields through
 * MultipleDataModel_MembersInjector. Each get call pulls fresh values from all three providers and
 * returns a new model.
 */
package com.zenvevel.news.comm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleDataModel_Factory implements Factory<MultipleDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MultipleDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MultipleDataModel get() {
    // The field writes come after construction, so the model's constructor runs before mGson and
    // mApplication are set and cannot use them.
    MultipleDataModel instance = new MultipleDataModel(repositoryManagerProvider.get());
    MultipleDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MultipleDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MultipleDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MultipleDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, newInstance only calls the constructor. It leaves mGson and mApplication unset
   * until the caller injects them.
   */
  public static MultipleDataModel newInstance(IRepositoryManager repositoryManager) {
    return new MultipleDataModel(repositoryManager);
  }
}
