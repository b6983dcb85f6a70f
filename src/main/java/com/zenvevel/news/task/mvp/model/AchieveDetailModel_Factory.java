/*
 * Builds AchieveDetailModel objects with their dependencies in place. get() gives the constructor
 * a repository manager, then sets the Gson and Application fields through
 * AchieveDetailModel_MembersInjector's static setters. create stores the three providers without
 * calling them. newInstance skips field injection entirely.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveDetailModel_Factory implements Factory<AchieveDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AchieveDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AchieveDetailModel get() {
    // A new model is built on each call, and each provider is queried once per call. The
    // constructor must run first because the field setters act on an existing object.
    AchieveDetailModel instance = new AchieveDetailModel(repositoryManagerProvider.get());
    AchieveDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AchieveDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AchieveDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AchieveDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AchieveDetailModel newInstance(IRepositoryManager repositoryManager) {
    // Only the repository manager is supplied here, and both injected fields are left at their
    // defaults.
    return new AchieveDetailModel(repositoryManager);
  }
}
