/*
 * Yields ZidBidAnnexModel objects for Dagger. get() constructs the model with a repository manager
 * and then assigns Gson and Application to it via ZidBidAnnexModel_MembersInjector, so the
 * returned object has all three dependencies. newInstance returns one with only the constructor
 * argument applied.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZidBidAnnexModel_Factory implements Factory<ZidBidAnnexModel> {
  // All three providers are stored unchanged and read only when get() runs.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZidBidAnnexModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZidBidAnnexModel get() {
    // Each call makes a new object; any sharing must come from the providers, not from this
    // factory.
    ZidBidAnnexModel instance = new ZidBidAnnexModel(repositoryManagerProvider.get());
    ZidBidAnnexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZidBidAnnexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZidBidAnnexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZidBidAnnexModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Callers must inject mGson and mApplication separately if they need them.
  public static ZidBidAnnexModel newInstance(IRepositoryManager repositoryManager) {
    return new ZidBidAnnexModel(repositoryManager);
  }
}
