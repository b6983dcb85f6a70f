/*
 * Builds CapitalConstructionDetailModel objects: get() passes a repository manager to the
 * constructor and then sets the Gson and Application fields through
 * CapitalConstructionDetailModel_MembersInjector's static setters before returning. create wraps
 * the three providers in a factory, and newInstance performs construction alone.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitalConstructionDetailModel_Factory implements Factory<CapitalConstructionDetailModel> {
  /**
   * The only provider whose value reaches the constructor; it is read first in get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public CapitalConstructionDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CapitalConstructionDetailModel get() {
    // A fresh model per call; the Gson and Application providers are queried after construction,
    // in that order.
    CapitalConstructionDetailModel instance =
        new CapitalConstructionDetailModel(repositoryManagerProvider.get());
    CapitalConstructionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CapitalConstructionDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CapitalConstructionDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CapitalConstructionDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are left for the caller to set.
   */
  public static CapitalConstructionDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CapitalConstructionDetailModel(repositoryManager);
  }
}
