/*
 * Builds TaiTouAddModel objects. get() passes the repository manager into the constructor, then
 * hands the Gson and Application values to the static setters of TaiTouAddModel_MembersInjector.
 * The three providers are held from construction onward and each is read once per get() call, so
 * every call returns a new model with freshly fetched dependencies.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaiTouAddModel_Factory implements Factory<TaiTouAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaiTouAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaiTouAddModel get() {
    // The constructor runs before any field is set, so code in the TaiTouAddModel constructor
    // cannot rely on mGson or mApplication being present yet.
    TaiTouAddModel instance = newInstance(repositoryManagerProvider.get());
    TaiTouAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaiTouAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaiTouAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaiTouAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaiTouAddModel newInstance(IRepositoryManager repositoryManager) {
    return new TaiTouAddModel(repositoryManager);
  }
}
