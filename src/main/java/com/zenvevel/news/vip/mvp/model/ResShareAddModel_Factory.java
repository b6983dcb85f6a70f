/*
 * Constructs ResShareAddModel with an IRepositoryManager, then fills its mGson and mApplication
 * fields through ResShareAddModel_MembersInjector. get() performs both steps, fetching new values
 * from every provider on each call. newInstance gives the constructor step alone for callers that
 * inject the fields separately.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResShareAddModel_Factory implements Factory<ResShareAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResShareAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResShareAddModel get() {
    // The instance has to exist before the two field setters can write into it.
    ResShareAddModel instance = newInstance(repositoryManagerProvider.get());
    ResShareAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResShareAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResShareAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResShareAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Stops after construction, so mGson and mApplication remain unset on the returned model.
  public static ResShareAddModel newInstance(IRepositoryManager repositoryManager) {
    return new ResShareAddModel(repositoryManager);
  }
}
