/*
 * Builds SearchHomeModel objects for Dagger. get() constructs a model from the repository manager
 * provider, then sets its Gson and Application fields through the static setters of
 * SearchHomeModel_MembersInjector. create() bundles the three providers into a factory, while
 * newInstance() runs only the constructor.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHomeModel_Factory implements Factory<SearchHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchHomeModel get() {
    // Every get() call constructs a new model and queries each provider again, so this factory
    // holds no shared instance.
    SearchHomeModel instance = new SearchHomeModel(repositoryManagerProvider.get());
    // These assignments come after construction, so the SearchHomeModel constructor cannot rely on
    // mGson or mApplication having been set by this factory.
    SearchHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the caller must inject mGson and mApplication afterwards, for
   * example through SearchHomeModel_MembersInjector.injectMembers.
   */
  public static SearchHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchHomeModel(repositoryManager);
  }
}
