/*
 * Produces UziModel instances for Dagger. The constructor takes the repository manager, and the
 * Gson and Application fields are then set through the static setters of UziModel_MembersInjector.
 * create() stores the providers, and newInstance() only calls the constructor.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UziModel_Factory implements Factory<UziModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UziModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model per call, with every provider queried again. The injected fields are assigned
   * after the constructor, so it cannot use them.
   */
  @Override
  public UziModel get() {
    UziModel instance = new UziModel(repositoryManagerProvider.get());
    UziModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UziModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UziModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UziModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this method, because no field injection happens here.
   */
  public static UziModel newInstance(IRepositoryManager repositoryManager) {
    return new UziModel(repositoryManager);
  }
}
