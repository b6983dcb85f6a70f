/*
 * Supplies AchieveDetailSiKuModel objects with their dependencies set. get() passes a repository
 * manager into the constructor, then writes Gson and Application into the new model through
 * AchieveDetailSiKuModel_MembersInjector's static setters. create stores three providers without
 * invoking them. newInstance performs construction only.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveDetailSiKuModel_Factory implements Factory<AchieveDetailSiKuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailSiKuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AchieveDetailSiKuModel get() {
    // Every call constructs a fresh model and takes one value from each provider. The field
    // setters run afterwards because they need the constructed object.
    AchieveDetailSiKuModel instance = new AchieveDetailSiKuModel(repositoryManagerProvider.get());
    AchieveDetailSiKuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AchieveDetailSiKuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AchieveDetailSiKuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailSiKuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AchieveDetailSiKuModel newInstance(IRepositoryManager repositoryManager) {
    // Field injection is skipped here, so mGson and mApplication remain unset.
    return new AchieveDetailSiKuModel(repositoryManager);
  }
}
