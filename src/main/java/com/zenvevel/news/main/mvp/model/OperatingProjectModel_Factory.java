/*
 * Produces OperatingProjectModel objects. get() constructs the model with an IRepositoryManager
 * and then sets its Gson and Application fields through OperatingProjectModel_MembersInjector.
 * create() wraps three providers into a factory, while newInstance() builds a model whose two
 * fields this code does not set.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatingProjectModel_Factory implements Factory<OperatingProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OperatingProjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OperatingProjectModel get() {
    // Every call makes a new model and queries each provider once. The setters must follow
    // construction because they target this instance.
    OperatingProjectModel instance = new OperatingProjectModel(repositoryManagerProvider.get());
    OperatingProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OperatingProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OperatingProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OperatingProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here.
   */
  public static OperatingProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new OperatingProjectModel(repositoryManager);
  }
}
