/*
 * Creates ZhouBianModel instances: the repository manager goes to the constructor, then
 * ZhouBianModel_MembersInjector's static setters fill the Gson and Application fields. The three
 * providers stay unresolved until get() runs. create wraps three providers in a factory, and
 * newInstance does only the constructor step.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhouBianModel_Factory implements Factory<ZhouBianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZhouBianModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZhouBianModel get() {
    ZhouBianModel instance = new ZhouBianModel(repositoryManagerProvider.get());
    ZhouBianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZhouBianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZhouBianModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZhouBianModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this method because no field injection is done.
   */
  public static ZhouBianModel newInstance(IRepositoryManager repositoryManager) {
    return new ZhouBianModel(repositoryManager);
  }
}
