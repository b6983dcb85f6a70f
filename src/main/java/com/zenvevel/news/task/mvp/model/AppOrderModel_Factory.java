/*
 * Builds AppOrderModel objects with all three dependencies set. get() constructs the model with a
 * repository manager, then writes Gson and Application through the static setters of
 * AppOrderModel_MembersInjector. create only wraps the providers. newInstance runs the constructor
 * and performs no field injection.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOrderModel_Factory implements Factory<AppOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppOrderModel get() {
    // A new model is created on each call, with one value taken from each provider. Field
    // assignment follows construction because it needs the new object.
    AppOrderModel instance = new AppOrderModel(repositoryManagerProvider.get());
    AppOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppOrderModel newInstance(IRepositoryManager repositoryManager) {
    // Both injected fields stay unset here, so the caller must set them before the model is used.
    return new AppOrderModel(repositoryManager);
  }
}
