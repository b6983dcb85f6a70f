/*
 * Builds SearchVideoModel objects for Dagger's Factory interface. get passes the repository
 * manager to the constructor, then sets the Gson and Application fields through the static setters
 * of SearchVideoModel_MembersInjector. Each get call asks all three providers again and returns a
 * separate model object.
 */
package com.zenvevel.news.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVideoModel_Factory implements Factory<SearchVideoModel> {
  /**
   * Only this provider feeds the constructor; the Gson and Application providers are used for
   * field injection after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchVideoModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still unset
    // while it executes.
    SearchVideoModel instance = new SearchVideoModel(repositoryManagerProvider.get());
    SearchVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here has no Gson or Application until something
   * injects them.
   */
  public static SearchVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchVideoModel(repositoryManager);
  }
}
