/*
 * Creates UziDetailModel objects for Dagger. The repository manager goes in through the
 * constructor, and Gson and Application are set afterward through UziDetailModel_MembersInjector's
 * static setters. create() bundles the three providers, and newInstance() builds a model without
 * field injection.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UziDetailModel_Factory implements Factory<UziDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UziDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call returns a new model and calls get() on all three providers again. Because the
   * fields are assigned after construction, the constructor runs without the injected Gson and
   * Application.
   */
  @Override
  public UziDetailModel get() {
    UziDetailModel instance = new UziDetailModel(repositoryManagerProvider.get());
    UziDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UziDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UziDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UziDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are not set by this method.
   */
  public static UziDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new UziDetailModel(repositoryManager);
  }
}
