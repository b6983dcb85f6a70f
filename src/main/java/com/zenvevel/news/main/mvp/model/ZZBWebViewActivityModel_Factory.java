/*
 * Supplies ZZBWebViewActivityModel instances. get() first builds a model from the repository
 * manager provider. It then fills mGson and mApplication via
 * ZZBWebViewActivityModel_MembersInjector's static methods. Each get() call fetches from all three
 * providers again and returns a fresh model. Any sharing of the injected values is decided by the
 * providers passed to create().
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZZBWebViewActivityModel_Factory implements Factory<ZZBWebViewActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZZBWebViewActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZZBWebViewActivityModel get() {
    // The field injections below assign into this object, so it must be constructed first.
    ZZBWebViewActivityModel instance =
        new ZZBWebViewActivityModel(repositoryManagerProvider.get());
    ZZBWebViewActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZZBWebViewActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZZBWebViewActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZZBWebViewActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication stay uninjected here, so a caller must supply them,
   * for example through the members injector.
   */
  public static ZZBWebViewActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new ZZBWebViewActivityModel(repositoryManager);
  }
}
