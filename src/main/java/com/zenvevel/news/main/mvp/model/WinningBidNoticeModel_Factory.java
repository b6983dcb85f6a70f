/*
 * Builds WinningBidNoticeModel objects for Dagger. get() constructs one with an IRepositoryManager
 * from its provider. It then sets mGson and mApplication through
 * WinningBidNoticeModel_MembersInjector's static helpers. All three providers are queried on every
 * get() call, and a new model is returned each time. create() only stores the providers.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinningBidNoticeModel_Factory implements Factory<WinningBidNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinningBidNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WinningBidNoticeModel get() {
    // The instance must exist before the field injections that follow can write into it.
    WinningBidNoticeModel instance =
        new WinningBidNoticeModel(repositoryManagerProvider.get());
    WinningBidNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WinningBidNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WinningBidNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WinningBidNoticeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor: the Gson and Application fields get no values here, so a caller
   * must inject them if they are used.
   */
  public static WinningBidNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new WinningBidNoticeModel(repositoryManager);
  }
}
