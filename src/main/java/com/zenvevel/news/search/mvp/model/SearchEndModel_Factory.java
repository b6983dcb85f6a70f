/*
 * Builds SearchEndModel objects for Dagger. get() constructs a model from the repository manager
 * provider, then fills its Gson and Application fields through the static setters of
 * SearchEndModel_MembersInjector. create() wraps the three providers in a factory, while
 * newInstance() runs only the constructor.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEndModel_Factory implements Factory<SearchEndModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchEndModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchEndModel get() {
    // Every get() call constructs a new model and queries each provider again, so nothing is
    // cached in this factory.
    SearchEndModel instance = new SearchEndModel(repositoryManagerProvider.get());
    // Field injection can only happen after construction, so this factory has not yet set mGson
    // and mApplication while the SearchEndModel constructor runs.
    SearchEndModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchEndModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchEndModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchEndModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the caller must inject mGson and mApplication afterwards, for
   * example through SearchEndModel_MembersInjector.injectMembers.
   */
  public static SearchEndModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchEndModel(repositoryManager);
  }
}
