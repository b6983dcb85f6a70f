/*
 * Makes ZidGuoJiModel instances for Dagger. The repository manager goes to the constructor, and
 * then Gson and Application are written into fields through ZidGuoJiModel_MembersInjector.
 * create() keeps the providers, and newInstance() calls the constructor alone.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZidGuoJiModel_Factory implements Factory<ZidGuoJiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZidGuoJiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model every time and calls each provider again. Field injection follows
   * construction, so the constructor runs before Gson and Application are set.
   */
  @Override
  public ZidGuoJiModel get() {
    ZidGuoJiModel instance = new ZidGuoJiModel(repositoryManagerProvider.get());
    ZidGuoJiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZidGuoJiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZidGuoJiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZidGuoJiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here: mGson and mApplication are left as the constructor sets them.
   */
  public static ZidGuoJiModel newInstance(IRepositoryManager repositoryManager) {
    return new ZidGuoJiModel(repositoryManager);
  }
}
