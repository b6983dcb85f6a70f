/*
 * Builds ProvinceSelectModel objects for injection. get() first constructs the model with the
 * repository manager, then sets mGson and mApplication through
 * ProvinceSelectModel_MembersInjector's static methods. create is the static entry point that
 * bundles the three providers.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceSelectModel_Factory implements Factory<ProvinceSelectModel> {
  /**
   * Feeds only the constructor; Gson and Application reach the model through field writes instead.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProvinceSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProvinceSelectModel get() {
    // A new model is made on every call, and fields are set only after the constructor returns.
    ProvinceSelectModel instance = new ProvinceSelectModel(repositoryManagerProvider.get());
    ProvinceSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProvinceSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProvinceSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProvinceSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; this method leaves both injected fields untouched.
   */
  public static ProvinceSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new ProvinceSelectModel(repositoryManager);
  }
}
