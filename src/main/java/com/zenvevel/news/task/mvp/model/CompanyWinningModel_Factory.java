/*
 * Assembles CompanyWinningModel instances in a fixed order. The constructor takes an
 * IRepositoryManager from its provider, then mGson and mApplication are assigned through
 * CompanyWinningModel_MembersInjector's static methods. create stores the three providers in a new
 * factory, get repeats the whole sequence on every call, and newInstance constructs without
 * assigning.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyWinningModel_Factory implements Factory<CompanyWinningModel> {
  /**
   * Consulted once per get call for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyWinningModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyWinningModel get() {
    // Fields are set only after this returns, so the constructor sees neither the Gson nor the
    // Application value from these providers.
    CompanyWinningModel instance = new CompanyWinningModel(repositoryManagerProvider.get());
    CompanyWinningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application comes last. A failure here happens after the Gson field is already assigned.
    CompanyWinningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyWinningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyWinningModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CompanyWinningModel#CompanyWinningModel(IRepositoryManager)}. */
  public static CompanyWinningModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model on which this method sets neither mGson nor mApplication.
    return new CompanyWinningModel(repositoryManager);
  }
}
