/*
 * Supplies TenderNoticeModel objects to Dagger. get() builds one from the repository manager
 * provider. It then injects Gson and Application through TenderNoticeModel_MembersInjector.
 * create() only wraps the three providers and takes no values from them. Values are taken only
 * when get() runs, once per provider per call, and each call returns a new model.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderNoticeModel_Factory implements Factory<TenderNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TenderNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TenderNoticeModel get() {
    // The constructor needs the repository manager. The other two values go in afterwards as field
    // writes.
    TenderNoticeModel instance = new TenderNoticeModel(repositoryManagerProvider.get());
    TenderNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TenderNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TenderNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TenderNoticeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor path and takes no Gson or Application. The caller must inject those
   * fields if the model needs them.
   */
  public static TenderNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new TenderNoticeModel(repositoryManager);
  }
}
