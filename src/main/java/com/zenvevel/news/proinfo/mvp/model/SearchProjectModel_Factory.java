/*
 * Builds SearchProjectModel objects for the Dagger graph from three providers. get() passes a
 * repository manager to the constructor, then fills the Gson and Application fields through the
 * static setters of SearchProjectModel_MembersInjector. create() wraps the providers into a
 * factory, and newInstance() runs only the constructor.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProjectModel_Factory implements Factory<SearchProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchProjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call makes a new model and asks every provider again, so the model holds whatever the
   * providers return at that moment. The Gson and Application values are written only after the
   * constructor returns, so the constructor cannot see them.
   */
  @Override
  public SearchProjectModel get() {
    SearchProjectModel instance = new SearchProjectModel(repositoryManagerProvider.get());
    SearchProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchProjectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay as the constructor leaves them until
   * a members injector fills them.
   */
  public static SearchProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchProjectModel(repositoryManager);
  }
}
