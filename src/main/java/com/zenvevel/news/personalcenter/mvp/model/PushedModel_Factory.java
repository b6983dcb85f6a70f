/*
 * Produces PushedModel instances. get() constructs one from a repository manager, then fills its
 * mGson and mApplication fields through PushedModel_MembersInjector's static methods before
 * returning it.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushedModel_Factory implements Factory<PushedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before field injection because the fields belong to the new object. Each
   * invocation creates a separate PushedModel and calls every provider once.
   */
  @Override
  public PushedModel get() {
    PushedModel instance = new PushedModel(repositoryManagerProvider.get());
    PushedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PushedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds on to the providers only; none is called at creation time.
   */
  public static PushedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PushedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor and nothing else, so mGson and mApplication are not set here the way
   * get() sets them.
   */
  public static PushedModel newInstance(IRepositoryManager repositoryManager) {
    return new PushedModel(repositoryManager);
  }
}
