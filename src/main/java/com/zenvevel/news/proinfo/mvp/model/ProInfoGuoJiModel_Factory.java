/*
 * Produces ProInfoGuoJiModel objects for Dagger. get() runs the constructor with the repository
 * manager, then hands the new model to ProInfoGuoJiModel_MembersInjector to set mGson and
 * mApplication.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProInfoGuoJiModel_Factory implements Factory<ProInfoGuoJiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProInfoGuoJiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Does not cache its result. Each call builds a new model and calls get() on all three providers
   * again.
   */
  @Override
  public ProInfoGuoJiModel get() {
    ProInfoGuoJiModel instance = new ProInfoGuoJiModel(repositoryManagerProvider.get());
    // The constructor has already finished at this point, so it cannot see the Gson or Application
    // values.
    ProInfoGuoJiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProInfoGuoJiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProInfoGuoJiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProInfoGuoJiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model. The caller must provide mGson and mApplication, because this method
   * leaves them unset.
   */
  public static ProInfoGuoJiModel newInstance(IRepositoryManager repositoryManager) {
    return new ProInfoGuoJiModel(repositoryManager);
  }
}
