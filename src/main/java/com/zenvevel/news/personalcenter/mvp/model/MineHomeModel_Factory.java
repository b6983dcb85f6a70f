/*
 * Supplies MineHomeModel instances to Dagger: each get() builds a new model from the repository
 * manager, then sets its Gson and Application fields through MineHomeModel_MembersInjector.
 * Providers are queried afresh on every call, so sharing of those values depends on their
 * bindings.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHomeModel_Factory implements Factory<MineHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineHomeModel get() {
    // Construction happens before the field assignments below, so the constructor cannot use mGson
    // or mApplication.
    MineHomeModel instance = new MineHomeModel(repositoryManagerProvider.get());
    MineHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor; the Gson and Application fields are left for the caller to inject,
   * for example via the members injector.
   */
  public static MineHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new MineHomeModel(repositoryManager);
  }
}
