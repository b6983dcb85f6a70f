/*
 * Builds WinMarkListModel objects. The constructor takes the repository manager, and
 * WinMarkListModel_MembersInjector then assigns Gson and Application to the new object's fields.
 * get() performs the whole sequence on each call; newInstance performs only the constructor, and
 * create just wraps the providers.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WinMarkListModel_Factory implements Factory<WinMarkListModel> {
  // Stored providers let the factory be built before any dependency exists; values are pulled only
  // inside get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinMarkListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WinMarkListModel get() {
    // Field injection must follow construction, because the setters write into this instance.
    WinMarkListModel instance = new WinMarkListModel(repositoryManagerProvider.get());
    WinMarkListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WinMarkListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WinMarkListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WinMarkListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The caller is responsible for setting mGson and mApplication on the result.
  public static WinMarkListModel newInstance(IRepositoryManager repositoryManager) {
    return new WinMarkListModel(repositoryManager);
  }
}
