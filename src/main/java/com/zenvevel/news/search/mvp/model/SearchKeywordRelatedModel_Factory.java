/*
 * Builds SearchKeywordRelatedModel objects for Dagger. get() constructs a model from the
 * repository manager provider, then sets its Gson and Application fields through the static
 * setters of SearchKeywordRelatedModel_MembersInjector. create() bundles the three providers into
 * a factory, while newInstance() runs only the constructor and leaves field injection to the
 * caller.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchKeywordRelatedModel_Factory implements Factory<SearchKeywordRelatedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchKeywordRelatedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchKeywordRelatedModel get() {
    // Every get() call constructs a new model and queries each provider again, so this factory
    // keeps no shared instance.
    SearchKeywordRelatedModel instance = new SearchKeywordRelatedModel(repositoryManagerProvider.get());
    // These assignments come after construction, so the SearchKeywordRelatedModel constructor
    // cannot rely on mGson or mApplication having been set by this factory.
    SearchKeywordRelatedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchKeywordRelatedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchKeywordRelatedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchKeywordRelatedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the caller must fill mGson and mApplication afterwards, for
   * example through SearchKeywordRelatedModel_MembersInjector.injectMembers.
   */
  public static SearchKeywordRelatedModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchKeywordRelatedModel(repositoryManager);
  }
}
