/*
 * Builds SearchUserModel objects for Dagger. get() constructs a model from the repository manager
 * provider, then sets its Gson and Application fields through the static setters of
 * SearchUserModel_MembersInjector. create() bundles the three providers into a factory, while
 * newInstance() runs only the constructor.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserModel_Factory implements Factory<SearchUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchUserModel get() {
    // Every get() call constructs a new model and queries each provider again, so this factory
    // holds no shared instance.
    SearchUserModel instance = new SearchUserModel(repositoryManagerProvider.get());
    // These assignments come after construction, so the SearchUserModel constructor cannot rely on
    // mGson or mApplication having been set by this factory.
    SearchUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchUserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the caller must inject mGson and mApplication afterwards, for
   * example through SearchUserModel_MembersInjector.injectMembers.
   */
  public static SearchUserModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchUserModel(repositoryManager);
  }
}
