/*
 * Assembles MyProjectDetailModel objects in two steps: the constructor takes the repository
 * manager, and MyProjectDetailModel_MembersInjector's static setters then fill the Gson and
 * Application fields. No provider is resolved until get() is called, because the factory only
 * stores the three providers. create is the static construction route for the factory. newInstance
 * performs the constructor step alone for a repository manager supplied by the caller.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProjectDetailModel_Factory implements Factory<MyProjectDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProjectDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyProjectDetailModel get() {
    MyProjectDetailModel instance = new MyProjectDetailModel(repositoryManagerProvider.get());
    MyProjectDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyProjectDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyProjectDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyProjectDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects no fields, so a model obtained this way has mGson and mApplication unset by this
   * method.
   */
  public static MyProjectDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MyProjectDetailModel(repositoryManager);
  }
}
