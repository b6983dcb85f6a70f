/*
 * Supplies CompanyDetailsModel instances. Each get builds one with a repository manager, then
 * assigns mGson and mApplication through CompanyDetailsModel_MembersInjector's static methods.
 * create is a plain wrapper around the constructor that keeps the three providers. newInstance
 * constructs a model and injects nothing further.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDetailsModel_Factory implements Factory<CompanyDetailsModel> {
  /**
   * Queried only in get, to supply the single constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyDetailsModel get() {
    // A new model comes from every get call, because the constructor is always invoked here.
    CompanyDetailsModel instance =
        new CompanyDetailsModel(repositoryManagerProvider.get());
    // The field is assigned only after the constructor returns. The constructor cannot rely on
    // mGson being set by this factory.
    CompanyDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is fetched last. If this provider throws, the model is discarded with mGson
    // already set.
    CompanyDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CompanyDetailsModel#CompanyDetailsModel(IRepositoryManager)}.
   */
  public static CompanyDetailsModel newInstance(IRepositoryManager repositoryManager) {
    // The caller receives a model whose mGson and mApplication this method has not set.
    return new CompanyDetailsModel(repositoryManager);
  }
}
