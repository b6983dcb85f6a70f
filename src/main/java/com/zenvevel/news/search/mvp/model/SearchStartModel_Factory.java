/*
 * Builds SearchStartModel objects for Dagger. get() constructs a model from the repository manager
 * provider, then sets its Gson and Application fields through the static setters of
 * SearchStartModel_MembersInjector. create() bundles the three providers into a factory, while
 * newInstance() runs only the constructor.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStartModel_Factory implements Factory<SearchStartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchStartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchStartModel get() {
    // Every get() call constructs a new model and queries each provider again, so nothing is
    // cached in this factory.
    SearchStartModel instance = new SearchStartModel(repositoryManagerProvider.get());
    // Field injection must follow construction, so this factory has not yet set mGson and
    // mApplication while the SearchStartModel constructor runs.
    SearchStartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchStartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchStartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchStartModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the caller must inject mGson and mApplication afterwards, for
   * example through SearchStartModel_MembersInjector.injectMembers.
   */
  public static SearchStartModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchStartModel(repositoryManager);
  }
}
