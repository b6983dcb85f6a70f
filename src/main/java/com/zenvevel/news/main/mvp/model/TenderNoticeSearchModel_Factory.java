/*
 * Produces TenderNoticeSearchModel instances for Dagger. Each get() asks the repository manager
 * provider for the constructor argument. It then asks the Gson and Application providers for
 * values that TenderNoticeSearchModel_MembersInjector writes into fields. Every call yields a new
 * model. Whether the injected values are shared between models depends on the providers' scope,
 * not on this class.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderNoticeSearchModel_Factory implements Factory<TenderNoticeSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TenderNoticeSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TenderNoticeSearchModel get() {
    // Construction comes before injection, because the static setters below assign into this
    // instance.
    TenderNoticeSearchModel instance =
        new TenderNoticeSearchModel(repositoryManagerProvider.get());
    TenderNoticeSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TenderNoticeSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TenderNoticeSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TenderNoticeSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication are left for the caller to
   * set.
   */
  public static TenderNoticeSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new TenderNoticeSearchModel(repositoryManager);
  }
}
