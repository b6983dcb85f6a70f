/*
 * Supplies ProInfoModel objects for Dagger. get() constructs the model with the repository
 * manager, then sets mGson and mApplication through ProInfoModel_MembersInjector.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProInfoModel_Factory implements Factory<ProInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model is built on every call, and each of the three providers is asked for a value each
   * time.
   */
  @Override
  public ProInfoModel get() {
    ProInfoModel instance = new ProInfoModel(repositoryManagerProvider.get());
    // Runs only after the constructor, so the Gson and Application fields cannot be used during
    // construction.
    ProInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, leaving mGson and mApplication for the caller to set.
   */
  public static ProInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ProInfoModel(repositoryManager);
  }
}
