/*
 * Produces ZBidCollectModel objects. get() constructs one from a repository manager, then passes
 * it to ZBidCollectModel_MembersInjector's static helpers, which set its mGson and mApplication
 * fields before it is returned.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZBidCollectModel_Factory implements Factory<ZBidCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZBidCollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come before injection because the helpers write to the new instance. Each
   * call yields a separate ZBidCollectModel, and each of the three providers is consulted again.
   */
  @Override
  public ZBidCollectModel get() {
    ZBidCollectModel instance = new ZBidCollectModel(repositoryManagerProvider.get());
    ZBidCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZBidCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; dependency lookup is deferred until get() is called.
   */
  public static ZBidCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZBidCollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the mGson and mApplication injection that get() adds is not
   * performed here.
   */
  public static ZBidCollectModel newInstance(IRepositoryManager repositoryManager) {
    return new ZBidCollectModel(repositoryManager);
  }
}
