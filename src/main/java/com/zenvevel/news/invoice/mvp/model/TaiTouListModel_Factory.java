/*
 * Creates TaiTouListModel objects in two steps: newInstance builds the model around the repository
 * manager, then get() fetches Gson and Application from their providers and assigns them through
 * TaiTouListModel_MembersInjector. The static create method wires in the three providers. Every
 * get() call asks each provider once and returns a distinct model.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaiTouListModel_Factory implements Factory<TaiTouListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaiTouListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaiTouListModel get() {
    // Field injection follows construction, so code in the TaiTouListModel constructor sees mGson
    // and mApplication still unset.
    TaiTouListModel instance = newInstance(repositoryManagerProvider.get());
    TaiTouListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaiTouListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaiTouListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaiTouListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaiTouListModel newInstance(IRepositoryManager repositoryManager) {
    return new TaiTouListModel(repositoryManager);
  }
}
