/*
 * Creates RecordInformationModel instances for Dagger from providers of a repository manager, a
 * Gson and an Application. get() hands the repository manager to the constructor, then fills mGson
 * and mApplication through RecordInformationModel_MembersInjector. The constructor therefore
 * cannot rely on those fields. Each get() returns a separate model and calls each provider once.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordInformationModel_Factory implements Factory<RecordInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordInformationModel get() {
    RecordInformationModel instance = new RecordInformationModel(repositoryManagerProvider.get());
    RecordInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers; reading them is deferred to get().
   */
  public static RecordInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication are not assigned on this path.
   */
  public static RecordInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordInformationModel(repositoryManager);
  }
}
