/*
 * Makes SubAccountAddModel instances in two steps: construction with an IRepositoryManager, then
 * field injection of Gson and Application through SubAccountAddModel_MembersInjector. get()
 * performs both steps using its stored providers. create() only builds the factory, and
 * newInstance() performs the constructor step alone.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubAccountAddModel_Factory implements Factory<SubAccountAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubAccountAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubAccountAddModel get() {
    // The model is created first because its fields can only be filled afterwards; the providers
    // are read once each per get(), in the order repository manager, Gson, Application.
    SubAccountAddModel instance = new SubAccountAddModel(repositoryManagerProvider.get());
    SubAccountAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubAccountAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubAccountAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubAccountAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result lacks mGson and mApplication unless a caller injects them separately.
   */
  public static SubAccountAddModel newInstance(IRepositoryManager repositoryManager) {
    return new SubAccountAddModel(repositoryManager);
  }
}
