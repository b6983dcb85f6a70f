/*
 * Produces WinMarkListDetailModel instances for Dagger by combining constructor injection and
 * field injection. get() passes the repository manager to the constructor, then calls
 * WinMarkListDetailModel_MembersInjector to set mGson and mApplication on that object before
 * returning it. create builds the factory from three providers, and newInstance offers the
 * constructor alone.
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
public final class WinMarkListDetailModel_Factory implements Factory<WinMarkListDetailModel> {
  // Resolved anew on each get() and never cached in this class.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinMarkListDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WinMarkListDetailModel get() {
    // Nothing in get() reuses an earlier result, so each call returns a distinct model object.
    WinMarkListDetailModel instance = new WinMarkListDetailModel(repositoryManagerProvider.get());
    WinMarkListDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WinMarkListDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WinMarkListDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WinMarkListDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This path does not touch mGson or mApplication.
  public static WinMarkListDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WinMarkListDetailModel(repositoryManager);
  }
}
