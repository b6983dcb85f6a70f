/*
 * Creates OldUrlModel instances for Dagger. get() passes the repository manager to the
 * constructor, then fills mGson and mApplication using the static setters in
 * OldUrlModel_MembersInjector.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldUrlModel_Factory implements Factory<OldUrlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OldUrlModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is reused between calls, so each call produces a separate model and reads from every
   * provider again.
   */
  @Override
  public OldUrlModel get() {
    OldUrlModel instance = new OldUrlModel(repositoryManagerProvider.get());
    // Runs after the constructor, so mGson and mApplication are still unset while the constructor
    // executes.
    OldUrlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OldUrlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OldUrlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OldUrlModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from the repository manager alone. The Gson and Application fields are
   * not filled.
   */
  public static OldUrlModel newInstance(IRepositoryManager repositoryManager) {
    return new OldUrlModel(repositoryManager);
  }
}
