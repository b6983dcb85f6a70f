/*
 * Supplies MoreAppModel objects for Dagger. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication through MoreAppModel_MembersInjector.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreAppModel_Factory implements Factory<MoreAppModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreAppModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The result is never cached here, so each call creates a new model and fetches a value from
   * each of the three providers.
   */
  @Override
  public MoreAppModel get() {
    MoreAppModel instance = new MoreAppModel(repositoryManagerProvider.get());
    // Field injection comes after construction, so the constructor runs while mGson and
    // mApplication are still unset.
    MoreAppModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreAppModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreAppModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreAppModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager and sets neither injected field.
   */
  public static MoreAppModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreAppModel(repositoryManager);
  }
}
