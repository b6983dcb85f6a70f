/*
 * Creates ComPersonDetailModel objects for Dagger. get calls the constructor with a repository
 * manager from its provider, then sets mGson and mApplication through the static setters in
 * ComPersonDetailModel_MembersInjector. create only stores the three providers in a new factory.
 * newInstance builds a model without touching either field.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComPersonDetailModel_Factory implements Factory<ComPersonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComPersonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComPersonDetailModel get() {
    // Construction comes first, so code inside the constructor runs before these providers have
    // set mGson or mApplication.
    ComPersonDetailModel instance =
        new ComPersonDetailModel(repositoryManagerProvider.get());
    // Calls the static setter directly, so no MembersInjector object is created for each model.
    ComPersonDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComPersonDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each get call consults every provider once and returns a newly constructed model.
    return instance;
  }

  public static ComPersonDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComPersonDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link ComPersonDetailModel#ComPersonDetailModel(IRepositoryManager)}.
   */
  public static ComPersonDetailModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs. Both injected fields stay as the constructor leaves them.
    return new ComPersonDetailModel(repositoryManager);
  }
}
