/*
 * Builds TaskModel-style objects, here SubscriptionResultModel, for Dagger. get() passes an
 * IRepositoryManager from its provider to the constructor, then fills mGson and mApplication
 * through the static helpers of SubscriptionResultModel_MembersInjector. Each get() call asks all
 * three providers again and returns a new model, so any sharing of these values comes from how the
 * providers are scoped.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionResultModel_Factory implements Factory<SubscriptionResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubscriptionResultModel get() {
    // The constructor must run first, because both field injections below need an existing
    // instance to write into.
    SubscriptionResultModel instance = new SubscriptionResultModel(repositoryManagerProvider.get());
    SubscriptionResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubscriptionResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubscriptionResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubscriptionResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor: mGson and mApplication are not injected here, so a caller must set
   * them, for example through the members injector.
   */
  public static SubscriptionResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SubscriptionResultModel(repositoryManager);
  }
}
