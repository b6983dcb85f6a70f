/*
 * Supplies SubAccountListModel instances. get() constructs the model with a repository manager,
 * then assigns its Gson and Application fields through SubAccountListModel_MembersInjector before
 * returning it. create() wraps the providers in a factory, and newInstance() returns a model built
 * by the constructor alone.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubAccountListModel_Factory implements Factory<SubAccountListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubAccountListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubAccountListModel get() {
    // Constructor first, then fields, because the inject calls need an existing object; every
    // get() call yields a new model.
    SubAccountListModel instance = new SubAccountListModel(repositoryManagerProvider.get());
    SubAccountListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubAccountListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubAccountListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubAccountListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes the repository manager as a plain value; mGson and mApplication are left for a separate
   * injection step.
   */
  public static SubAccountListModel newInstance(IRepositoryManager repositoryManager) {
    return new SubAccountListModel(repositoryManager);
  }
}
