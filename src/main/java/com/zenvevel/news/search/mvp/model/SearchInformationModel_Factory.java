/*
 * Builds SearchInformationModel objects for Dagger. get() constructs a model from the repository
 * manager provider, then sets its Gson and Application fields through the static setters of
 * SearchInformationModel_MembersInjector. create() bundles the three providers into a factory,
 * while newInstance() runs only the constructor and leaves field injection to the caller.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInformationModel_Factory implements Factory<SearchInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchInformationModel get() {
    // Every get() call constructs a new model and queries each provider again, so nothing is
    // cached in this factory.
    SearchInformationModel instance = new SearchInformationModel(repositoryManagerProvider.get());
    // Field injection must follow construction, so this factory has not yet set mGson and
    // mApplication while the SearchInformationModel constructor runs.
    SearchInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the caller must fill mGson and mApplication afterwards, for
   * example through SearchInformationModel_MembersInjector.injectMembers.
   */
  public static SearchInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchInformationModel(repositoryManager);
  }
}
