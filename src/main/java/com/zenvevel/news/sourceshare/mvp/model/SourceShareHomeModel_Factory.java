/*
 * Supplies SourceShareHomeModel objects. get passes the repository manager to the constructor,
 * then sets the Gson and Application fields using SourceShareHomeModel_MembersInjector's static
 * methods, and returns the result. Nothing is reused between calls: each call queries all three
 * providers again.
 */
package com.zenvevel.news.sourceshare.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceShareHomeModel_Factory implements Factory<SourceShareHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceShareHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SourceShareHomeModel get() {
    // At this point the new model's mGson and mApplication fields are still null; the two lines
    // below fill them.
    SourceShareHomeModel instance = new SourceShareHomeModel(repositoryManagerProvider.get());
    SourceShareHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SourceShareHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SourceShareHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceShareHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without Gson or Application set, leaving those fields for the caller to inject
   * separately.
   */
  public static SourceShareHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new SourceShareHomeModel(repositoryManager);
  }
}
