/*
 * Supplies MyProjectModel instances by constructing one with the repository manager and then
 * setting its Gson and Application fields through MyProjectModel_MembersInjector. The factory
 * holds three providers and only asks them for values inside get(). create returns a factory
 * wrapping those providers. newInstance builds a model from a given repository manager and skips
 * the field step.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProjectModel_Factory implements Factory<MyProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyProjectModel get() {
    MyProjectModel instance = new MyProjectModel(repositoryManagerProvider.get());
    MyProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only; mGson and mApplication are not touched here.
   */
  public static MyProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new MyProjectModel(repositoryManager);
  }
}
