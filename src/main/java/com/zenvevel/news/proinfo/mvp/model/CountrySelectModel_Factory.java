/*
 * Builds CountrySelectModel objects for Dagger. get() first constructs the model around the
 * repository manager, then writes its mGson and mApplication fields through the static setters of
 * CountrySelectModel_MembersInjector.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectModel_Factory implements Factory<CountrySelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CountrySelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model and asks all three providers again, so whether the Gson or
   * Application objects are shared depends only on those providers.
   */
  @Override
  public CountrySelectModel get() {
    CountrySelectModel instance = new CountrySelectModel(repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so code in the constructor cannot use
    // mGson or mApplication yet.
    CountrySelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CountrySelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CountrySelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CountrySelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves mGson and mApplication unset.
   */
  public static CountrySelectModel newInstance(IRepositoryManager repositoryManager) {
    return new CountrySelectModel(repositoryManager);
  }
}
