/*
 * Builds ChongQ1Model objects for Dagger. get() calls the constructor with an IRepositoryManager
 * from its provider, then sets the Gson and Application fields through
 * ChongQ1Model_MembersInjector's static setters. The three providers are stored when the factory
 * is built and are read only when get() runs, so create() itself resolves nothing.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChongQ1Model_Factory implements Factory<ChongQ1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChongQ1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChongQ1Model get() {
    // The constructor runs before mGson and mApplication are assigned below, so it cannot see
    // these injected values; every get() call builds a new object.
    ChongQ1Model instance = new ChongQ1Model(repositoryManagerProvider.get());
    ChongQ1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChongQ1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChongQ1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChongQ1Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves mGson and mApplication unset, so the caller must fill
   * them, for example with the members injector.
   */
  public static ChongQ1Model newInstance(IRepositoryManager repositoryManager) {
    return new ChongQ1Model(repositoryManager);
  }
}
