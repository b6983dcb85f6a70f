/*
 * Builds a SearchHavePayModel for Dagger in two stages. The constructor receives an
 * IRepositoryManager, then Gson and Application are written into fields through the static setters
 * of SearchHavePayModel_MembersInjector. The three providers are kept from construction and asked
 * again on every get, so each call creates a new model, while whether its dependencies are shared
 * depends on those providers.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHavePayModel_Factory implements Factory<SearchHavePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchHavePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchHavePayModel get() {
    // The object has to exist before its fields can be written, so the constructor runs first and
    // cannot rely on this factory's Gson or Application.
    SearchHavePayModel instance = new SearchHavePayModel(repositoryManagerProvider.get());
    SearchHavePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchHavePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchHavePayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchHavePayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and performs neither field write that get does, so a caller using it
   * must set mGson and mApplication itself.
   */
  public static SearchHavePayModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchHavePayModel(repositoryManager);
  }
}
