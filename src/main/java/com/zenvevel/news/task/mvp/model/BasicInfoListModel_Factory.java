/*
 * Produces BasicInfoListModel objects for Dagger: get() constructs one around a repository manager
 * and then fills its Gson and Application fields with the static setters of
 * BasicInfoListModel_MembersInjector, so the object is complete before it is returned. newInstance
 * stops after the constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicInfoListModel_Factory implements Factory<BasicInfoListModel> {
  /**
   * Read once per get() call, before the Gson and Application providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public BasicInfoListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicInfoListModel get() {
    // No caching: two get() calls give two separate models, though they may share
    // provider-supplied dependencies.
    BasicInfoListModel instance = new BasicInfoListModel(repositoryManagerProvider.get());
    BasicInfoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicInfoListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasicInfoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicInfoListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers of this must still set mGson and mApplication themselves.
   */
  public static BasicInfoListModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicInfoListModel(repositoryManager);
  }
}
