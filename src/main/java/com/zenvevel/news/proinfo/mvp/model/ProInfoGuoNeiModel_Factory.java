/*
 * Creates ProInfoGuoNeiModel objects for Dagger. get() calls the constructor with the repository
 * manager, then sets the mGson and mApplication fields through ProInfoGuoNeiModel_MembersInjector.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProInfoGuoNeiModel_Factory implements Factory<ProInfoGuoNeiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProInfoGuoNeiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on every call with no caching, so all three providers are queried each
   * time.
   */
  @Override
  public ProInfoGuoNeiModel get() {
    ProInfoGuoNeiModel instance = new ProInfoGuoNeiModel(repositoryManagerProvider.get());
    // Injection follows construction, so mGson and mApplication are unset while the constructor
    // runs and are filled only here.
    ProInfoGuoNeiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProInfoGuoNeiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProInfoGuoNeiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProInfoGuoNeiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager without setting the two injected fields.
   */
  public static ProInfoGuoNeiModel newInstance(IRepositoryManager repositoryManager) {
    return new ProInfoGuoNeiModel(repositoryManager);
  }
}
