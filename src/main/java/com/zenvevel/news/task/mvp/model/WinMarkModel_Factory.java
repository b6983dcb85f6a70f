/*
 * Creates WinMarkModel instances in one call. get() builds the model around an IRepositoryManager,
 * then sets mGson and mApplication through WinMarkModel_MembersInjector's static methods.
 * newInstance exposes only the construction step, and create only wraps the three providers.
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
public final class WinMarkModel_Factory implements Factory<WinMarkModel> {
  // Not resolved until get(), and each call asks again.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinMarkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WinMarkModel get() {
    // The constructor runs before either field is set, so it receives neither the injected Gson
    // nor the Application from this factory.
    WinMarkModel instance = new WinMarkModel(repositoryManagerProvider.get());
    WinMarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WinMarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WinMarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WinMarkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No field injection happens here.
  public static WinMarkModel newInstance(IRepositoryManager repositoryManager) {
    return new WinMarkModel(repositoryManager);
  }
}
