/*
 * Supplies OrderCustomModel instances to Dagger: each get() constructs a new model from the
 * repository manager and then sets its Gson and Application fields via
 * OrderCustomModel_MembersInjector. Providers are queried on every call, so sharing of those
 * values is decided by their bindings.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCustomModel_Factory implements Factory<OrderCustomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCustomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderCustomModel get() {
    // Construction comes first and the field assignments after, so nothing in the constructor can
    // use mGson or mApplication yet.
    OrderCustomModel instance = new OrderCustomModel(repositoryManagerProvider.get());
    OrderCustomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderCustomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderCustomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderCustomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; the Gson and Application fields are left for the caller to inject,
   * for instance through the members injector.
   */
  public static OrderCustomModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderCustomModel(repositoryManager);
  }
}
